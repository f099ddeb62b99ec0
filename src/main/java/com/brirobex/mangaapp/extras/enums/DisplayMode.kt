/*
 * Grid and list display modes keyed by the integers 3 and 1. The codes are not the ordinals (GRID
 * is ordinal 0 but value 3), so conversion goes through the map that fromValue uses.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class DisplayMode(val value: Int) {
    GRID(3),
    LIST(1);

    companion object {
        private val displayModesByValue = HashMap<Int, DisplayMode>()

        init {
            for (mode in values()) {
                displayModesByValue[mode.value] = mode
            }
        }

        fun fromValue(code: Int): DisplayMode? {
            return EnumUtils.valueOf(code, displayModesByValue)
        }
    }
}
