/*
 * Opens search from the main toolbar, dismisses the help dialog, then drives the search screen. It
 * types into the title field, picks entries in the source and category spinners, and reads the
 * result rows. Each query is checked through Browse.shows against the results RecyclerView, and
 * the number of category tags is counted from the FlexboxLayouts inside it. Finally it taps a
 * result and reads the Manga handed to the details activity as a fragment argument.
 */
package com.brirobex.mangaapp.browse

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.google.android.flexbox.FlexboxLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Search by title in each source, MangaHub also by category, from the toolbar's search. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    /** Picks [position] in [spinner], as a tap in its drop-down does. */
    private fun pick(spinner: Spinner, position: Int) = spinner.setSelection(position, false)

    private fun results(search: Activity) = search.findViewById<View>(R.id.recycler_view)

    /** The category tags that the result rows show. */
    private fun tags(search: Activity) = AppRun.views(results(search), FlexboxLayout::class.java).sumOf { it.childCount }

    @Test
    fun searchEachSourceByTitleAndMangaHubByCategoryThenOpenAResult() {
        val main = Browse.main()
        Browse.toolbar(main, R.id.action_search)
        val search = AppRun.followStarted()!!
        // The help dialog is shown after the screen starts, so the test waits until one is showing
        // and then takes the only one.
        AppRun.waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing } }
        val help = ShadowDialog.getShownDialogs().single { it.isShowing }
        assertEquals(listOf("Type a manga title, choose a source and a category, then search.", "OK"), AppRun.texts(help.window!!.decorView))
        AppRun.click(help.window!!.decorView, R.id.btnOk)
        // Pressing OK stores true under IS_SHOWED_SEARCH_HELP; the default false would fail the
        // assertion if nothing was stored.
        assertTrue(Hawk.get(SharePrefs.IS_SHOWED_SEARCH_HELP.value, false))

        val text = search.findViewById<EditText>(R.id.et_search)
        val sources = search.findViewById<Spinner>(R.id.spinner_manga_source)
        val categories = search.findViewById<Spinner>(R.id.spinner_category)
        // The three source names appear in spinner order, so position 1 is "Silver Server" and
        // position 2 is "Platinum Server" in the picks below.
        assertEquals(listOf("Gold Server", "Silver Server", "Platinum Server"), (0 until sources.count).map { sources.getItemAtPosition(it) })
        // The categories load in the background; searching before all nine entries arrive would
        // run without the category that position 3 picks.
        AppRun.waitUntil { categories.count == 9 }
        text.setText("bell")
        Browse.shows(listOf("Ninth Bell Academy")) { results(search) }
        text.setText("a")
        // Picking category 3 with the query "a" narrows the results to the two titles below.
        pick(categories, 3)
        Browse.shows(listOf("Ninth Bell Academy", "Paper Crane Detective")) { results(search) }
        text.setText("zzz")
        // A query with no match leaves the list empty and shows tv_empty, whose text quotes the
        // query.
        AppRun.waitUntil { search.findViewById<View>(R.id.tv_empty).isShown }
        assertTrue("Sorry, \"zzz\" was not found." in AppRun.texts(search.window.decorView))

        pick(sources, 1)
        text.setText("moon")
        Browse.shows(listOf("Moonlit Bakery")) { results(search) }
        assertEquals(2, tags(search))
        // With the second source picked, the category filter card is hidden, so this source is
        // searched by title alone.
        assertFalse(search.findViewById<View>(R.id.cv_filter_category).isShown)
        pick(sources, 2)
        text.setText("echo")
        Browse.shows(listOf("Echo Garden")) { results(search) }
        // MangaBulu's results bring no categories, so the row reused from the search before shows no tags
        assertEquals(0, tags(search))

        // Tapping a row's ll_parent starts SecondaryActivity. Its first fragment receives the
        // tapped Manga as a parcel under DetailMangaFragment.KEY_MANGA.
        AppRun.click(results(search), R.id.ll_parent)
        val details = AppRun.followStarted()!!
        assertTrue(details is SecondaryActivity)
        val manga = AppRun.fragments(details).first().requireArguments().getParcelable<Manga>(DetailMangaFragment.KEY_MANGA)!!
        assertEquals("Echo Garden", manga.title)
    }
}
