/*
 * Dark and light themes keyed by the integers 0 and 1. fromValue converts a stored integer back to
 * a theme through a map filled once when the companion initializes.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class AppTheme(val value: Int) {
    DARK(0),
    LIGHT(1);

    companion object {
        private val themesByValue = HashMap<Int, AppTheme>()

        init {
            for (theme in AppTheme.values()) {
                themesByValue[theme.value] = theme
            }
        }

        fun fromValue(code: Int): AppTheme? {
            return EnumUtils.valueOf(code, themesByValue)
        }
    }
}
