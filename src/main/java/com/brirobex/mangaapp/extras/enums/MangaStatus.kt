/*
 * Publication statuses, each with an integer code and a lowercase description. The codes do not
 * follow declaration order, so ordinals differ from values.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class MangaStatus(val value: Int, val description: String) {
    UNKNOWN(-1, "unknown"),
    COMPLETED(2, "completed"),
    ONGOING(1, "ongoing"),
    SUSPENDED(0, "suspended");

    companion object{
        private val statusesByValue = HashMap<Int, MangaStatus>()

        init {
            for (status in values()) {
                statusesByValue[status.value] = status
            }
        }

        /**
         * Matching ignores case, so "Completed" matches COMPLETED. Null or unmatched text gives
         * UNKNOWN.
         */
        fun fromDescription(mangaStatus: String?): MangaStatus {
            for (status in values()) {
                if (status.description.equals(mangaStatus, true)) {
                    return status
                }
            }
            return UNKNOWN
        }

        /**
         * A null code maps to UNKNOWN before any map lookup.
         */
        fun fromValue(code: Int?): MangaStatus? {
            if (code == null) {
                return UNKNOWN
            }
            return EnumUtils.valueOf(code, statusesByValue)
        }
    }
}
