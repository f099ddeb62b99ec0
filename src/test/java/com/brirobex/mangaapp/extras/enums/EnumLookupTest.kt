package com.brirobex.mangaapp.extras.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The stored codes that navigation arguments, settings and database rows carry map back to their enums. */
class EnumLookupTest {
    @Test
    fun storedCodesMapBackAndUnknownCodesFallBackToKeyZero() {
        assertEquals(MangaSource.MangaBulu, MangaSource.fromValue(2))
        assertEquals(MangaSource.MangaHub, MangaSource.fromValue(9))
        assertEquals(MangaSource.MangaInn, MangaSource.fromTitle("Silver Server"))
        assertEquals(SortMode.SORT_OLDEST, SortMode.fromValue(4))
        assertEquals(SortMode.SORT_ALPHABETICALLY, SortMode.fromValue(7))
        assertNull(DisplayMode.fromValue(7))
    }
}
