/*
 * Runs the detail and reader flows through real activities on a 360×760 dp screen. A source is
 * reached from the drawer, a title is tapped to open SecondaryActivity, and chapters open
 * FullScreenActivity. Shared helpers find the chapter list, the reader's page RecyclerView and its
 * presenter's page URLs, and send taps at fractions of a page's width. Rows are seeded into
 * DatabaseController before a screen opens where a test needs read or downloaded marks. Hawk
 * settings are seeded before the reader opens where a test needs a reading mode. Most steps wait
 * with AppRun.waitUntil, because loading, image decoding and database reads finish after the call
 * that starts them.
 */
package com.brirobex.mangaapp.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.ItemContentPaginatedBinding
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.extras.enums.ReadingMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragment
import com.brirobex.mangaapp.ui.fragment.favorite.FavoriteFragment
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The detail and reading jobs as a user runs them: the main screen past the first run, a source's home from the drawer, a tap on
 * a title (its details in SecondaryActivity), its chapters, the reader in FullScreenActivity and the favourites,
 * against the stand-in servers, on a phone-sized screen. Each source's details and chapter pages are read at least once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class DetailJobsTest {
    companion object {
        /**
         * Runs once before any test in the class. Its return value is also used below as the URL
         * prefix for manga, chapter and image ids.
         */
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    /**
     * A getter, so each use asks DatabaseController.getInstance() again rather than keeping one
     * instance.
     */
    private val db get() = DatabaseController.getInstance()

    /** From the launcher past the first run to the home of the drawer item [source], with [title] shown. */
    private fun home(source: Int, title: String): MainActivity {
        val main = AppRun.mainScreen()
        AppRun.drawer(main, source)
        // Waits until [title] appears anywhere in the window's texts, which shows that the
        // source's home has loaded.
        AppRun.waitUntil { title in AppRun.texts(main.window.decorView) }
        return main
    }

    /** A tap on [title] in [from], then its details with their chapter list. */
    private fun details(from: Activity, title: String): Activity {
        AppRun.tap(AppRun.row(from.window.decorView, title))
        val detail = AppRun.followStarted()!!
        assertTrue(detail is SecondaryActivity)
        // The chapters fragment and its rows arrive after the activity starts; callers read
        // chapterList, so both must exist first.
        AppRun.waitUntil { AppRun.fragments(detail).any { it is ChaptersFragment } && chapterList(detail).childCount > 0 }
        return detail
    }

    private fun chapterList(detail: Activity): RecyclerView =
        AppRun.views(AppRun.fragments(detail).first { it is ChaptersFragment }.requireView(), RecyclerView::class.java)[0]

    /**
     * Gives one list of texts per row that is laid out, in screen order. The tests read index 1 as
     * the chapter label.
     */
    private fun chapterRows(detail: Activity): List<List<String>> = chapterList(detail).let { list ->
        (0 until list.childCount).map { AppRun.texts(list.getChildAt(it)) }
    }

    /** The reader opened by the last tap, once its first pages are drawn from the image stand-in. */
    private fun reader(): Activity {
        val reader = AppRun.followStarted()!!
        assertTrue(reader is FullScreenActivity)
        // A BitmapDrawable on any page means at least one image has been fetched and decoded, not
        // just a placeholder set.
        AppRun.waitUntil { AppRun.views(pages(reader), ImageView::class.java).any { it.drawable is BitmapDrawable } }
        return reader
    }

    private fun pages(reader: Activity): RecyclerView = reader.findViewById(R.id.recycler_view)

    /** The page URLs the reader holds, in their order. */
    private fun pageUrls(reader: Activity): List<String> =
        (AppRun.fragments(reader)[0] as ContentViewerFragment).presenter.items.mapNotNull { it?.image?.takeIf(String::isNotEmpty) }

    private fun readIds(manga: String, source: MangaSource): List<String> =
        AppRun.rows { db.getReadChapterIdsByMangaId(manga, source, it) }

    private fun mangaList(query: (DatabaseController.QueryDBListener<Manga>) -> Unit): List<String> =
        AppRun.rows(query).map { it.title!! }

    /** A single tap at [fx] of a page's width, in its middle. */
    private fun tapPage(page: View, fx: Float) {
        val time = SystemClock.uptimeMillis()
        // For example, fx 0.9 on a 360-pixel-wide page taps at x = 324, in the right third,
        // vertically centred.
        val x = page.width * fx
        val y = page.height / 2f
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, so the pair reads as a single tap
        // rather than a long press or a drag.
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Returns only after more than a second of uptime has passed since the down, so
        // consecutive tapPage calls are at least that far apart.
        AppRun.waitUntil { SystemClock.uptimeMillis() > time + 1000 }
    }

    /** A tap at [fx] on the page shown, then the page [by] further on shown. */
    private fun turn(reader: Activity, fx: Float, by: Int) {
        // findFirstVisibleItemPosition gives -1 before layout, and the holder may not be bound
        // yet; tapPage needs both to find the page view.
        AppRun.waitUntil { firstPage(reader) >= 0 && pages(reader).findViewHolderForAdapterPosition(firstPage(reader)) != null }
        val at = firstPage(reader)
        tapPage(pageView(reader, at), fx)
        // For example, with page 0 shown and by = +1, this returns once page 1 is the first
        // visible page; with by = -1 it waits for the page before.
        AppRun.waitUntil { firstPage(reader) == at + by }
    }

    private fun firstPage(reader: Activity): Int = (pages(reader).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun pageView(reader: Activity, position: Int): View =
        pages(reader).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.imv_image)

    @Test
    fun mangaInnDetailsWithCoverTagsAndBothTabs() {
        val main = home(R.id.nav_manga_inn, "Copper Fox Courier")
        val detail = details(main, "Copper Fox Courier")
        val root = detail.window.decorView
        val texts = AppRun.texts(root)
        for (text in listOf("Copper Fox Courier", "Bram Oddly", "Kit Marrow", "Silver Server", "3 chapters", "Ongoing",
                "Action", "Adventure", "Summary", "Chapters")) {
            // Passing the text as the message makes a failure name the missing value.
            assertTrue(text, text in texts)
        }
        // The summary is compared after trimming, so whitespace around it does not matter.
        assertTrue(texts.any { it.trim() == "Copper Fox Courier is a made-up story, told in 3 short chapters." })
        val cover = detail.findViewById<ImageView>(R.id.imv_image)
        // Waits until the cover is a BitmapDrawable, which means the image was loaded and decoded.
        AppRun.waitUntil { cover.drawable is BitmapDrawable }
        AppRun.click(root, R.id.btn_report)
        // The report button starts an ACTION_SENDTO intent; the shadow application records it as
        // the next started activity.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)

        // Tab 1 is the chapters tab; its rows are read only after the pager has moved there.
        detail.findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(1).performClick()
        AppRun.waitUntil { detail.findViewById<ViewPager>(R.id.viewpager).currentItem == 1 }
        // Chapters are listed newest first by default.
        assertEquals(listOf("Chapter 3", "Chapter 2", "Chapter 1"), chapterRows(detail).map { it[1] })

        // the popular row brings its author and artist along; the details keep its status and tags
        val fromPopular = AppRun.texts(details(main, "Moonlit Bakery").window.decorView)
        for (text in listOf("Completed", "Comedy", "Slice of Life")) assertTrue(text, text in fromPopular)
    }

    @Test
    fun chapterListNewestOrOldestWithReadAndDownloadedMarks() {
        val main = home(R.id.nav_manga_hub, "Ninth Bell Academy")
        // Chapter 1.0 is marked read and chapter 2.0 is stored as downloaded before the details
        // open, so the first load of the list already shows both marks.
        db.insertReadChapter("ninth-bell-academy", "1.0", MangaSource.MangaHub)
        val stored = object : DatabaseController.ActionListener {
            override fun onSuccess() {}
            // Failure rethrows, so a failed insert fails the test instead of leaving the marks
            // missing.
            override fun onFailure(throwable: Throwable) = throw throwable
        }
        db.insertDownloadManga(DownloadManga().apply { id = "ninth-bell-academy"; mangaSource = MangaSource.MangaHub.value }, stored)
        db.insertDownloadChapter(listOf(DownloadChapter().apply {
            id = "2.0"; mangaId = "ninth-bell-academy"; mangaSource = MangaSource.MangaHub.value
        }), stored)

        val detail = details(main, "Ninth Bell Academy")
        val list = chapterList(detail)
        fun row(number: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_chapter_number).text == number }
        // The marks load after the rows; the download icon on 2.0 shows that they have arrived.
        AppRun.waitUntil { row("2.0").findViewById<View>(R.id.imv_download).visibility == View.VISIBLE }
        assertEquals(listOf("2.0", "1.0"), chapterRows(detail).map { it[1] })
        val silver = row("1.0").findViewById<TextView>(R.id.tv_title).currentTextColor
        // A read chapter's title is drawn in a different colour from an unread one.
        assertTrue(silver != row("2.0").findViewById<TextView>(R.id.tv_title).currentTextColor)
        assertEquals(View.GONE, row("1.0").findViewById<View>(R.id.imv_download).visibility)
        // the stand-ins' chapters are years old: none is new
        assertTrue((0 until list.childCount).all { list.getChildAt(it).findViewById<View>(R.id.imv_new).visibility == View.GONE })

        // Switching to oldest first reverses the rows. The checks after it confirm that the read
        // colour and the download icon move with their chapters.
        AppRun.click(detail.window.decorView, R.id.btn_oldest)
        AppRun.waitUntil { chapterRows(detail).map { it[1] } == listOf("1.0", "2.0") }
        assertEquals(silver, row("1.0").findViewById<TextView>(R.id.tv_title).currentTextColor)
        assertEquals(View.VISIBLE, row("2.0").findViewById<View>(R.id.imv_download).visibility)
        AppRun.click(detail.window.decorView, R.id.btn_newest)
        AppRun.waitUntil { chapterRows(detail).map { it[1] } == listOf("2.0", "1.0") }
    }

    @Test
    fun mangaBuluChapterOpensInTheReaderAndIsRecorded() {
        val main = home(R.id.nav_manga_bulu, "Iron Petal")
        // The MangaBulu home shows a dialog first; it is closed with OK before tapping a title.
        AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnOk)
        val detail = details(main, "Iron Petal")
        assertTrue("Gao Renn" in AppRun.texts(detail.window.decorView))
        // MangaBulu chapter ids are full URLs built on the server prefix, and the read mark is
        // stored under that id.
        val chapter2 = AppRun.servers() + "/ww3.bulumanga.net/iron-petal/chapter-2"

        AppRun.tap(AppRun.row(detail.window.decorView, "Chapter 2"))
        val reader = reader()
        // The two spaces after "Chapter" are part of the title the reader shows.
        assertEquals("Chapter  2 - Page 1/3", reader.findViewById<TextView>(R.id.tv_chapter_title).text.toString())
        val images = AppRun.servers() + "/img.bulumanga.net/iron-petal/2/"
        assertEquals(listOf("1", "2", "3").map { "$images$it.png" }, pageUrls(reader).take(3))

        assertTrue("Iron Petal" in mangaList(db::getAllHistoryManga))
        // The manga id used for read marks is its URL, under the MangaBulu source.
        assertTrue(chapter2 in readIds(AppRun.servers() + "/ww3.bulumanga.net/iron-petal", MangaSource.MangaBulu))
        // The continue reading card appears once the manga has a read chapter.
        AppRun.waitUntil { detail.findViewById<View>(R.id.cv_continue_reading).visibility == View.VISIBLE }
    }

    @Test
    fun continueReadingOpensTheChapterAfterTheLastOneRead() {
        val main = home(R.id.nav_manga_inn, "Moonlit Bakery")
        val manga = AppRun.servers() + "/www.mangainn.net/moonlit-bakery"
        val chapters = "$manga/"
        // Chapter 1 is marked read beforehand, so continue reading should open chapter 2, whose
        // three pages sit under /2/.
        db.insertReadChapter(manga, chapters + "1", MangaSource.MangaInn)
        val detail = details(main, "Moonlit Bakery")
        val card = detail.findViewById<View>(R.id.cv_continue_reading)
        AppRun.waitUntil { card.visibility == View.VISIBLE }

        AppRun.click(detail.window.decorView, R.id.btn_continue_reading)
        val reader = reader()
        assertEquals(listOf("1", "2", "3").map { AppRun.servers() + "/img.mangainn.net/moonlit-bakery/2/$it.png" },
            pageUrls(reader))
        // Opening chapter 2 records it as read; the record is written after the reader opens, so
        // the test waits for it.
        AppRun.waitUntil { (chapters + "2") in readIds(manga, MangaSource.MangaInn) }
    }

    @Test
    fun favouriteFromTheDetailsHeartAndUnfavouriteFromTheReaderMenu() {
        val title = "Lantern of the Salt Road"
        val main = home(R.id.nav_manga_hub, title)
        var detail = details(main, title)
        val heart = detail.findViewById<ImageView>(R.id.btn_favorite)
        // The drawable's shadow gives the resource id it was created from, which tells the outline
        // heart from the filled one.
        fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId
        assertEquals(R.drawable.ic_favorite_outline, icon(heart))
        heart.performClick()
        AppRun.waitUntil { icon(heart) == R.drawable.ic_favorite }
        assertTrue(title in mangaList(db::getAllFavoriteManga))
        // The back button finishes the details activity.
        AppRun.click(detail.window.decorView, R.id.btn_back)
        assertTrue(detail.isFinishing)

        AppRun.drawer(main, R.id.nav_favorite)
        // The favourites list fills in the background, so the test waits for both the fragment and
        // the title.
        AppRun.waitUntil { AppRun.fragments(main).any { it is FavoriteFragment } && title in AppRun.texts(main.window.decorView) }
        detail = details(main, title)
        val detailHeart = detail.findViewById<ImageView>(R.id.btn_favorite)
        // The details reopened from favourites show the heart filled once they have loaded the
        // favourite state.
        AppRun.waitUntil { icon(detailHeart) == R.drawable.ic_favorite }
        AppRun.tap(AppRun.row(detail.window.decorView, "Chapter"))
        val reader = reader()
        val menuHeart = reader.findViewById<View>(R.id.setting_menu_view).findViewById<ImageView>(R.id.btn_favorite)
        AppRun.waitUntil { icon(menuHeart) == R.drawable.ic_favorite }
        menuHeart.performClick()
        AppRun.waitUntil { icon(menuHeart) == R.drawable.ic_favorite_outline }
        // Unfavouriting in the reader menu also resets the heart in the details behind it and
        // removes the title from the favourites list on the main screen.
        AppRun.waitUntil { icon(detailHeart) == R.drawable.ic_favorite_outline }
        AppRun.waitUntil { title !in AppRun.texts(main.window.decorView) }
        assertTrue(title !in mangaList(db::getAllFavoriteManga))
    }

    @Test
    fun readerPaginatedInEachDirectionWithTapsNextChapterAndQuickMenu() {
        // as the reading settings store them
        Hawk.put(SharePrefs.SETTING_READING_MODE.value, ReadingMode.PAGINATED)
        Hawk.put(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.LEFT_TO_RIGHT)
        val main = home(R.id.nav_manga_hub, "Paper Crane Detective")
        val detail = details(main, "Paper Crane Detective")
        // Oldest first puts chapter 1.0 at the top, and its row is tapped next.
        AppRun.click(detail.window.decorView, R.id.btn_oldest)
        AppRun.waitUntil { chapterRows(detail)[0][1] == "1.0" }
        AppRun.tap(AppRun.row(detail.window.decorView, "1.0"))
        val reader = reader()
        val images = AppRun.servers() + "/img.mghubcdn.com/file/imghub/mh/paper-crane-detective/"
        assertEquals(listOf("${images}1/1.png", "${images}1/2.png"), pageUrls(reader).take(2))
        val layout = pages(reader).layoutManager as LinearLayoutManager
        // Left to right uses a horizontal layout that is not reversed, and each page is bound with
        // the paginated item layout.
        assertEquals(RecyclerView.HORIZONTAL, layout.orientation)
        assertTrue(!layout.reverseLayout)
        assertTrue((pages(reader).findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).binding is ItemContentPaginatedBinding)

        // the end of the first chapter's two pages brings the next chapter
        AppRun.waitUntil { pageUrls(reader).any { "/2/1.png" in it } }
        assertEquals("Loading the next chapter…", ShadowToast.getTextOfLatestToast())

        // left to right: a tap on the right third turns forward, on the left third back; turning hides the menu
        val menu = reader.findViewById<View>(R.id.setting_menu_view)
        // Forward with a tap on the right third, then back with a tap on the left third, ending on
        // the starting page.
        turn(reader, 0.9f, +1)
        turn(reader, 0.1f, -1)
        assertEquals(View.GONE, menu.visibility)

        // a tap in the middle shows the bar and the quick menu, another hides them
        tapPage(pageView(reader, firstPage(reader)), 0.5f)
        AppRun.waitUntil { menu.visibility == View.VISIBLE && reader.findViewById<View>(R.id.app_bar).visibility == View.VISIBLE }
        tapPage(pageView(reader, firstPage(reader)), 0.5f)
        AppRun.waitUntil { menu.visibility == View.GONE }
        tapPage(pageView(reader, firstPage(reader)), 0.5f)
        AppRun.waitUntil { menu.visibility == View.VISIBLE }

        AppRun.click(menu, R.id.btn_landscape)
        // Each button sets the activity's requested orientation straight away.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.requestedOrientation)
        AppRun.click(menu, R.id.btn_portrait)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, reader.requestedOrientation)

        // right to left: the pages run the other way and a tap on the left third turns forward
        AppRun.click(menu, R.id.btn_right_left)
        var now = pages(reader).layoutManager as LinearLayoutManager
        assertTrue(now.orientation == RecyclerView.HORIZONTAL && now.reverseLayout)
        assertEquals(ReadingDirection.RIGHT_TO_LEFT, Hawk.get<ReadingDirection>(SharePrefs.SETTING_READING_DIRECTION.value))
        turn(reader, 0.1f, +1)

        // Top to bottom switches to a vertical layout that is not reversed. A tap on the left
        // third still moves forward, and the list carries one item decoration.
        AppRun.click(menu, R.id.btn_top_bottom)
        now = pages(reader).layoutManager as LinearLayoutManager
        assertTrue(now.orientation == RecyclerView.VERTICAL && !now.reverseLayout)
        turn(reader, 0.1f, +1)
        assertEquals(1, pages(reader).itemDecorationCount)
    }
}
