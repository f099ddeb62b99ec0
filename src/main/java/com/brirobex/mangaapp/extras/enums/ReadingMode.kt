/*
 * Continuous-scroll or paginated reading, keyed by 0 and 1. ContentViewerMode.getMode combines it
 * with a ReadingDirection, and fromValue restores it from an integer through a companion map.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class ReadingMode(val value: Int) {
    CONTINUOUS_SCROLL(0),
    PAGINATED(1);

    companion object{
        private val readingModesByValue = HashMap<Int, ReadingMode>()

        init {
            for (readingMode in values()) {
                readingModesByValue[readingMode.value] = readingMode
            }
        }

        fun fromValue(code: Int): ReadingMode? {
            return EnumUtils.valueOf(code, readingModesByValue)
        }
    }
}
