/*
 * Opens MangaHub's categories from the left drawer and checks them against eight genres. It then
 * opens Comedy and checks the toolbar title and the order of its two manga under each sort picked
 * in the right drawer.
 */
package com.brirobex.mangaapp.browse

import androidx.appcompat.widget.Toolbar
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragment
import com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MangaHub's categories from the drawer, and one category's manga in each sort. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    @Test
    fun theCategoriesAndTheMangaOfOneSortedFromTheRightDrawer() {
        val main = Browse.main()
        AppRun.drawer(main, R.id.nav_category)
        AppRun.waitUntil { Browse.screen(main) is CategoryFragment }
        val categories = Browse.screen(main)
        val genres = listOf("Action", "Adventure", "Comedy", "Drama", "Fantasy", "Horror", "Mystery", "Sci-Fi")
        // Waits on the adapter's count, because the list has all eight genres even when fewer rows
        // are laid out.
        AppRun.waitUntil { Browse.list(categories).adapter!!.itemCount == genres.size }
        val shown = Browse.titles(Browse.list(categories))
        // A RecyclerView only creates views for the rows it lays out. So only the first shown.size
        // genres are compared.
        assertEquals(genres.take(shown.size), shown)

        // Looks for Comedy among the row views the list has created and taps its ll_parent.
        val comedy = Browse.list(categories).let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { "Comedy" in AppRun.texts(it) } }
        AppRun.click(comedy, R.id.ll_parent)
        AppRun.waitUntil { Browse.screen(main) is CategoryDetailsFragment }
        val screen = Browse.screen(main)
        assertEquals("Comedy", main.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // Latest updates is the first order. Alphabetically the two titles reverse, and
        // recommendations also give the reversed pair.
        val latest = listOf("Paper Crane Detective", "Ninth Bell Academy")
        Browse.shows(latest) { Browse.list(screen) }
        val panel = Browse.openRightDrawer(main)
        AppRun.click(panel, R.id.ll_alphabetically)
        Browse.shows(latest.reversed()) { Browse.list(screen) }
        AppRun.click(panel, R.id.ll_latest_updates)
        Browse.shows(latest) { Browse.list(screen) }
        AppRun.click(panel, R.id.ll_recommendations)
        Browse.shows(latest.reversed()) { Browse.list(screen) }
    }
}
