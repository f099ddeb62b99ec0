/*
 * Six app colour choices, each tied to a fixed integer. The companion builds a value-to-constant
 * map once, so fromValue can turn a stored integer back into a constant.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class AppColor (val value: Int) {
    ORANGE(0),
    RED(1),
    YELLOW(2),
    BLUE(3),
    PINK(4),
    GREEN(5);

    companion object {
        private val colorsByValue = HashMap<Int, AppColor>()

        init {
            for (color in AppColor.values()) {
                colorsByValue[color.value] = color
            }
        }

        fun fromValue(appColor: Int): AppColor? {
            return EnumUtils.valueOf(appColor, colorsByValue)
        }
    }
}
