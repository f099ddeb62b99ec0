/*
 * Five list orderings keyed by the integers 0 to 4. fromValue restores a constant from a stored
 * integer through a map filled once when the companion initializes.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class SortMode(val value: Int) {
    SORT_ALPHABETICALLY(0),
    SORT_LATEST_UPDATES(1),
    SORT_RECOMMENDATIONS(2),
    SORT_NEWEST(3),
    SORT_OLDEST(4);

    companion object{
        private val sortModesByValue = HashMap<Int, SortMode>()

        init {
            for (sortMode in values()) {
                sortModesByValue[sortMode.value] = sortMode
            }
        }

        fun fromValue(code: Int): SortMode? {
            return EnumUtils.valueOf(code, sortModesByValue)
        }
    }
}
