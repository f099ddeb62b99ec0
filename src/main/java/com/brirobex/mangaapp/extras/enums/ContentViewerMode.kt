/*
 * Names the reader layouts by integer code and derives a layout from a reading mode and a reading
 * direction. The companion fills a code-to-mode map once for fromValue. getMode needs no map,
 * because it picks a constant directly.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class ContentViewerMode(val value: Int) {
    UP_DOWN_SCROLL(1),
    UP_DOWN_PAGINATED(2),
    LEFT_RIGHT_SCROLL(3),
    LEFT_RIGHT_PAGINATED(4),
    RIGHT_LEFT_SCROLL(5),
    RIGHT_LEFT_PAGINATED(6),
    ADS_PAGINATED(7),
    ADS_SCROLL(8);

    companion object {
        private val modesByValue = HashMap<Int, ContentViewerMode>()

        init {
            for (mode in values()) {
                modesByValue[mode.value] = mode
            }
        }

        fun fromValue(code: Int): ContentViewerMode? {
            return EnumUtils.valueOf(code, modesByValue)
        }

        /**
         * Covers the six combinations of two modes and three directions, so the ADS_ constants are
         * never returned here. Example: PAGINATED with RIGHT_TO_LEFT gives RIGHT_LEFT_PAGINATED,
         * code 6.
         */
        fun getMode(
            readingMode: ReadingMode,
            readingDirection: ReadingDirection
        ): ContentViewerMode {

            // Both when expressions list every constant without an else, so adding a ReadingMode
            // or ReadingDirection constant breaks compilation until a branch is added here.
            return when (readingMode) {
                ReadingMode.CONTINUOUS_SCROLL -> {
                    when (readingDirection) {
                        ReadingDirection.UP_TO_DOWN -> {
                            UP_DOWN_SCROLL
                        }
                        ReadingDirection.LEFT_TO_RIGHT -> {
                            LEFT_RIGHT_SCROLL
                        }
                        ReadingDirection.RIGHT_TO_LEFT -> {
                            RIGHT_LEFT_SCROLL
                        }
                    }
                }
                ReadingMode.PAGINATED -> {
                    when (readingDirection) {
                        ReadingDirection.UP_TO_DOWN -> {
                            UP_DOWN_PAGINATED
                        }
                        ReadingDirection.LEFT_TO_RIGHT -> {
                            LEFT_RIGHT_PAGINATED
                        }
                        ReadingDirection.RIGHT_TO_LEFT -> {
                            RIGHT_LEFT_PAGINATED
                        }
                    }
                }
            }
        }
    }
}
