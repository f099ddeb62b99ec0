/*
 * Three content sources, each with an integer code and a display title. They are looked up either
 * by code through a map or by title through a linear scan.
 */
package com.brirobex.mangaapp.extras.enums

import com.brirobex.mangaapp.utils.EnumUtils

enum class MangaSource (val value: Int, val title: String) {
    MangaHub(0, "Gold Server"),
    MangaInn(1, "Silver Server"),
    MangaBulu(2, "Platinum Server");

    companion object {
        private val sourcesByValue = HashMap<Int, MangaSource>()

        init {
            for (source in MangaSource.values()) {
                sourcesByValue[source.value] = source
            }
        }

        /**
         * An unmatched title falls back to MangaHub, so this never returns null despite the
         * nullable return type.
         */
        fun fromTitle(title: String): MangaSource? {
            for (source in MangaSource.values()) {
                if (source.title == title) {
                    return source
                }
            }
            return MangaHub
        }

        fun fromValue(mangaSource: Int): MangaSource? {
            return EnumUtils.valueOf(mangaSource, sourcesByValue)
        }
    }
}
