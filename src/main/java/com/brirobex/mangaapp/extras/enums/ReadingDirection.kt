/*
 * Three reading directions keyed by the integers 0 to 2. fromValue turns a stored integer back
 * into a constant through a map built once at companion initialization, and
 * ContentViewerMode.getMode consumes the result.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class ReadingDirection(val value: Int) {
    UP_TO_DOWN(0),
    LEFT_TO_RIGHT(1),
    RIGHT_TO_LEFT(2);

    companion object{
        private val directionsByValue = HashMap<Int, ReadingDirection>()

        init {
            for (direction in values()) {
                directionsByValue[direction.value] = direction
            }
        }

        fun fromValue(code: Int): ReadingDirection? {
            return EnumUtils.valueOf(code, directionsByValue)
        }
    }
}
