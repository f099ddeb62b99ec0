/*
 * Taps each item of the main screen's left drawer in turn. For each one it waits until the
 * navigation destination matches the item and the expected fragment is shown. It records the
 * source of each home it passes through. On MangaHub's home it checks that search is offered and
 * filter is not, and that the search item opens a SecondaryActivity holding only SearchFragment.
 */
package com.brirobex.mangaapp.browse

import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragment
import com.brirobex.mangaapp.ui.fragment.download.DownloadFragment
import com.brirobex.mangaapp.ui.fragment.favorite.FavoriteFragment
import com.brirobex.mangaapp.ui.fragment.history.HistoryFragment
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.brirobex.mangaapp.ui.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's left drawer and toolbar search (its right drawer: AllMangaTest, CategoryTest). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    @Test
    fun theDrawerLeadsToEveryScreenAndTheToolbarSearchToTheSearchScreen() {
        val main = Browse.main()
        // The NavController of the main screen's nav host, read to check each item's destination.
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        // MangaHub is last, so the loop ends on MangaHub's home, which the toolbar and menu checks
        // below rely on.
        val screens = listOf(
            R.id.nav_manga_inn to HomeFragment::class.java, R.id.nav_manga_bulu to HomeFragment::class.java,
            R.id.nav_category to CategoryFragment::class.java, R.id.nav_favorite to FavoriteFragment::class.java,
            R.id.nav_history to HistoryFragment::class.java, R.id.nav_downloaded to DownloadFragment::class.java,
            R.id.nav_backup to BackupFragment::class.java, R.id.nav_setting to SettingFragment::class.java,
            R.id.nav_manga_hub to HomeFragment::class.java
        )
        val homes = mutableListOf<MangaSource>()
        // The wait needs both the destination id, which equals the item id, and the fragment
        // class, since three items show a HomeFragment.
        for ((item, screen) in screens) {
            AppRun.drawer(main, item)
            AppRun.waitUntil { nav.currentDestination?.id == item && Browse.screen(main).javaClass == screen }
            (Browse.screen(main) as? HomeFragment)?.let { homes += it.presenter.mangaSource }
        }
        // Each home item gives its own source, in the order the items were tapped.
        assertEquals(listOf(MangaSource.MangaInn, MangaSource.MangaBulu, MangaSource.MangaHub), homes)
        assertEquals("Gold Server", main.findViewById<Toolbar>(R.id.toolbar).title.toString())

        // On a home, the toolbar offers search and hides the filter item that opens the right
        // drawer.
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.action_search).isVisible)
        assertFalse(menu.findItem(R.id.action_filter).isVisible)
        Browse.toolbar(main, R.id.action_search)
        // Search starts a new activity, not a fragment inside the main screen.
        val search = AppRun.followStarted()!!
        assertTrue(search is SecondaryActivity)
        assertTrue(AppRun.fragments(search).single() is SearchFragment)
    }
}
