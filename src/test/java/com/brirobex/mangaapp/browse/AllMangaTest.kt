/*
 * Browses MangaHub's all-manga list and re-sorts it three times from the right drawer, checking
 * the title order after each sort. It then switches to the list display, goes back twice, and
 * opens MangaBulu's all-manga list. The display choice carries over to that list before the test
 * switches it back to a grid. The display is read from the GridLayoutManager's spanCount, which is
 * 1 for the list and 3 for the grid.
 */
package com.brirobex.mangaapp.browse

import androidx.recyclerview.widget.GridLayoutManager
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All manga, sorted and shown as a grid or a list from the right drawer. */
@RunWith(RobolectricTestRunner::class)
class AllMangaTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    @Test
    fun allMangaSortedFromTheRightDrawerKeepsItsDisplay() {
        val main = Browse.main()
        var screen = Browse.viewAll(main, R.id.nav_manga_hub, R.id.ll_view_all_all_manga)
        // Before any sort is picked, the titles come in alphabetical order.
        Browse.shows(listOf("Clockwork Orchard", "Lantern of the Salt Road", "Ninth Bell Academy", "Paper Crane Detective")) { Browse.list(screen) }
        val panel = Browse.openRightDrawer(main)
        AppRun.click(panel, R.id.ll_latest_updates)
        Browse.shows(listOf("Paper Crane Detective", "Lantern of the Salt Road", "Ninth Bell Academy", "Clockwork Orchard")) { Browse.list(screen) }
        AppRun.click(panel, R.id.ll_recommendations)
        Browse.shows(listOf("Ninth Bell Academy", "Clockwork Orchard", "Lantern of the Salt Road", "Paper Crane Detective")) { Browse.list(screen) }

        AppRun.click(panel, R.id.ll_list)
        fun columns() = (Browse.list(screen).layoutManager as GridLayoutManager).spanCount
        assertEquals(1, columns())
        // Waits until the rows show "Ongoing", a text that appears here only once the list display
        // is in use.
        AppRun.waitUntil { "Ongoing" in AppRun.texts(Browse.list(screen)) }
        Browse.back(main)
        Browse.back(main)
        screen = Browse.viewAll(main, R.id.nav_manga_bulu, R.id.ll_view_all_all_manga)
        // The new source's list still has one column, so the list display is kept across screens
        // and sources.
        assertEquals(1, columns())
        AppRun.click(Browse.openRightDrawer(main), R.id.ll_grid)
        assertEquals(3, columns())
        Browse.shows(listOf("Echo Garden", "Iron Petal", "Pixel Shrine", "Saffron Skies")) { Browse.list(screen) }
    }
}
