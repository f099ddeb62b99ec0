/*
 * Portrait and landscape orientations keyed by 0 and 1. fromValue converts a stored integer back
 * through a map filled once when the companion initializes.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class RotateMode(val value: Int) {
    PORTRAIT(0),
    LANDSCAPE(1);

    companion object{
        private val rotateModesByValue = HashMap<Int, RotateMode>()

        init {
            for (rotateMode in values()) {
                rotateModesByValue[rotateMode.value] = rotateMode
            }
        }

        fun fromValue(code: Int): RotateMode? {
            return EnumUtils.valueOf(code, rotateModesByValue)
        }
    }
}
