/*
 * Drives the download screens under Robolectric through the AppRun helpers, with test servers
 * started once for the class, and checks each job on three planes: the progress notification, the
 * files under the controller's image folder, and the download rows in the database. Every test
 * starts from the empty state that noDownloads waits for. The helpers chain home, openDialog and
 * shownDialog to reach the chapter dialog, and awaitDownload holds the test until the notification
 * has come and gone and the files on disk match a set built by pages. The last two tests call
 * DownloadController and the repositories directly, to cover syncing rows with files and jobs that
 * cannot run or that fail.
 */
package com.brirobex.mangaapp.downloads

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.extras.controller.NotificationController
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.brirobex.mangaapp.ui.fragment.download.DownloadFragment
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragment
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The download jobs (choosing and downloading chapters, the downloaded manga and their chapters, reading offline)
 * as a user runs them from the launcher, downloading for real from the stand-in image host, then the rules the
 * downloaded lists rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class DownloadJobsTest {
    companion object {
        /**
         * BeforeClass needs a static method, hence JvmStatic on the companion member, so the
         * servers start before any test in the class.
         */
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }

        /**
         * Titles matched against row texts; the folders holding their pages use the lower-case
         * hyphenated slugs passed to pages().
         */
        const val CRANE = "Paper Crane Detective"
        const val LANTERN = "Lantern of the Salt Road"
    }

    /**
     * The controllers are singletons that outlive a test's app under Robolectric: each test starts with no downloads.
     * The folder is looked at only once its deletion has ended, as a walk fails on a folder that goes while it reads.
     */
    @Before
    fun noDownloads() {
        // Set by the deletion's callback; waitUntil polls it together with the disk and the manga
        // rows.
        var deleted = false
        DownloadController.instance.deleteAllDownload { deleted = true }
        AppRun.waitUntil { deleted && files().isEmpty() && mangaIds().isEmpty() }
    }

    /**
     * Re-reads the singleton on each use instead of holding one instance across tests.
     */
    private val db get() = DatabaseController.getInstance()
    /**
     * The shadow of the NotificationManager reached through the controller's own context, so it
     * lists what the controller posts.
     */
    private val notifications
        get() = shadowOf(NotificationController.instance.context.getSystemService(NotificationManager::class.java))

    /**
     * Subscribes on the io scheduler and blocks the test thread until the query emits its list.
     */
    private fun <T> rows(query: Maybe<List<T>>): List<T> = query.subscribeOn(Schedulers.io()).blockingGet()
    /**
     * Sorted, so comparisons with expected lists do not depend on row order; chapter ids are
     * numbers such as "3.0".
     */
    private fun chapterIds() = rows(db.chapterRepository.getGetDownloadChapter()).map { it.id }.sorted()
    private fun mangaIds() = rows(db.mangaRepository.getGetDownloadMangas()).map { it.id }.sorted()

    /** The downloaded files, relative to the download folder. */
    private fun files(): Set<String> {
        val dir = File(FileController.instance.imageCachePath)
        // The walk yields folders too, which the filter drops; a page comes out as, for example,
        // "mh/paper-crane-detective/3/1.png".
        return dir.walkTopDown().filter { it.isFile }.map { it.relativeTo(dir).path }.toSet()
    }

    /**
     * For example, chapters 3..4 with 2 pages each give four paths: .../3/1.png, .../3/2.png,
     * .../4/1.png and .../4/2.png.
     */
    private fun pages(slug: String, chapters: IntRange, pages: Int) =
        chapters.flatMap { c -> (1..pages).map { "mh/$slug/$c/$it.png" } }.toSet()

    /** From the launcher through the source picker to MangaHub's home. */
    private fun home(): MainActivity {
        val main = AppRun.mainScreen()
        // The home counts as loaded once at least three of its lists hold rows.
        AppRun.waitUntil { AppRun.filledLists(main.window.decorView).size >= 3 }
        return main
    }

    /** From the home, the details of [title] and, from their download button, the chapter dialog. */
    private fun openDialog(main: Activity, title: String): Pair<Activity, View> {
        AppRun.tap(AppRun.row(main.window.decorView, title))
        // The details activity that the tap started; the double bang fails the test if nothing
        // started.
        val detail = AppRun.followStarted()!!
        // The details must show their rows before the download button is used.
        AppRun.waitUntil { AppRun.filledLists(detail.window.decorView).isNotEmpty() }
        AppRun.click(detail.window.decorView, R.id.btn_download)
        // The details are returned as well, so a test can come back to them or finish them.
        return detail to shownDialog()
    }

    /** The chapter dialog once it shows its rows. */
    private fun shownDialog(): View {
        // Re-evaluated on each poll, because the dialog may not exist yet; takeIf drops one that
        // is no longer showing.
        fun shown() = AppRun.latestDialog()?.takeIf { it.isShowing }?.window?.decorView
        AppRun.waitUntil { shown()?.let { AppRun.filledLists(it).isNotEmpty() } == true }
        return shown()!!
    }

    /** Waits for the progress notification of [title], then for it to go once [files] are on disk. */
    private fun awaitDownload(title: String, files: Set<String>) {
        // Waiting for the notification first keeps the next wait from ending before the job has
        // begun whenever the expected files are already on disk.
        AppRun.waitUntil {
            notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Downloading $title" }
        }
        // Files are compared by equality, so any missing or extra page keeps the wait going.
        AppRun.waitUntil { notifications.allNotifications.isEmpty() && files() == files }
    }

    /** The left drawer's "Downloads", then the rows of the list shown. */
    private fun openDownloads(main: MainActivity): RecyclerView {
        AppRun.drawer(main, R.id.nav_downloaded)
        // Both the fragment and a filled list are needed; the fragment alone may not have loaded
        // its rows yet.
        AppRun.waitUntil { AppRun.fragments(main).any { it is DownloadFragment } && AppRun.filledLists(main.window.decorView).isNotEmpty() }
        return AppRun.filledLists(main.window.decorView)[0]
    }

    /**
     * Takes the first text of each laid-out child row as its title; rows scrolled out of view are
     * not counted.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { AppRun.texts(list.getChildAt(it))[0] }

    @Test
    fun chosenChaptersAndAllChaptersDownloadWithProgressAndRows() {
        val main = home()
        val (detail, dialog) = openDialog(main, CRANE)
        val list = AppRun.filledLists(dialog)[0]
        // The first two rows are chapters 4 and 3, because the dialog lists the newest chapter
        // first, as the pages 3..4 awaited below show.
        AppRun.tap(list.getChildAt(0))
        AppRun.tap(list.getChildAt(1))
        // The button label counts the chosen rows.
        assertTrue("Download 2 selected" in AppRun.texts(dialog))
        AppRun.click(dialog, R.id.btn_download_selected)
        awaitDownload(CRANE, pages("paper-crane-detective", 3..4, 2))
        assertEquals(listOf("paper-crane-detective"), mangaIds())
        assertEquals(listOf("3.0", "4.0"), chapterIds())
        // Each page has a details row whose id is its relative file path, and only those four are
        // marked downloaded.
        val details = rows(db.chapterDetailsRepository.getGetDownloadChapterDetails())
        assertEquals(pages("paper-crane-detective", 3..4, 2), details.filter { it.isDownloaded }.map { it.chapterDetailsId }.toSet())

        // the details' chapter tab marks them, and the dialog again: a downloaded row can't be chosen
        AppRun.views(detail.window.decorView, ViewPager::class.java).single().currentItem = 1
        // Page 1 of the pager is the chapter tab; exactly two of its rows show the downloaded
        // mark.
        AppRun.waitUntil { AppRun.views(detail.window.decorView, View::class.java).count { it.id == R.id.imv_download && it.isShown } == 2 }
        AppRun.click(detail.window.decorView, R.id.btn_download)
        val again = shownDialog()
        val marks = AppRun.filledLists(again)[0].let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<View>(R.id.imv_ticked).isShown } }
        // Chapters 4 and 3 come ticked as already downloaded, while chapter 2 in the third row
        // does not.
        assertEquals(listOf(true, true, false), marks.take(3))
        AppRun.tap(AppRun.filledLists(again)[0].getChildAt(0))
        // The label carries no count, so tapping a downloaded row added nothing.
        assertTrue("Download selected" in AppRun.texts(again))
        // Downloading all adds chapters 1 and 2, so the awaited set grows to all eight pages.
        AppRun.click(again, R.id.btn_download_all)
        awaitDownload(CRANE, pages("paper-crane-detective", 1..4, 2))
        assertEquals(listOf("1.0", "2.0", "3.0", "4.0"), chapterIds())
    }

    @Test
    fun downloadedMangaListInGridOrListSortedAndDeletedWithItsFiles() {
        val main = home()
        // Only the first row, chapter 4, with its two pages.
        val crane = pages("paper-crane-detective", 4..4, 2)
        val (detail, dialog) = openDialog(main, CRANE)
        AppRun.tap(AppRun.filledLists(dialog)[0].getChildAt(0))
        AppRun.click(dialog, R.id.btn_download_selected)
        awaitDownload(CRANE, crane)
        // Finishing the details brings the home back in front for the next openDialog.
        detail.finish()
        openDialog(main, LANTERN).second.let { AppRun.click(it, R.id.btn_download_all) }
        // The second title has chapters 1..3 with three pages each, and the first title's two
        // pages stay, so eleven files in all.
        awaitDownload(LANTERN, crane + pages("lantern-of-the-salt-road", 1..3, 3))

        val list = openDownloads(main)
        assertEquals(listOf(CRANE, LANTERN), titles(list))
        // The right drawer holds the sort and display choices clicked below.
        main.openNavRightView()
        AppRun.click(main.window.decorView, R.id.ll_alphabetically)
        // Sorting by title puts "Lantern..." before "Paper...".
        AppRun.waitUntil { titles(AppRun.filledLists(main.window.decorView)[0]) == listOf(LANTERN, CRANE) }
        // The downloads list starts as a three-column grid.
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        AppRun.click(main.window.decorView, R.id.ll_list)
        // The same layout manager now has one span, so the list view was not replaced.
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanCount)

        AppRun.row(main.window.decorView, LANTERN).findViewById<View>(R.id.btn_delete).performClick()
        AppRun.waitUntil { titles(AppRun.filledLists(main.window.decorView)[0]) == listOf(CRANE) }
        // Deleting a manga removes its pages from disk and keeps the other title's pages.
        AppRun.waitUntil { files() == crane }
        assertEquals(listOf("paper-crane-detective"), mangaIds())
    }

    @Test
    fun downloadedChaptersDeletedByTheirTrashDownToNoneThenDownloadMore() {
        val main = home()
        val dialog = openDialog(main, CRANE).second
        AppRun.tap(AppRun.filledLists(dialog)[0].getChildAt(0))
        AppRun.tap(AppRun.filledLists(dialog)[0].getChildAt(1))
        AppRun.click(dialog, R.id.btn_download_selected)
        awaitDownload(CRANE, pages("paper-crane-detective", 3..4, 2))

        openDownloads(main)
        AppRun.tap(AppRun.row(main.window.decorView, CRANE))
        // The chapter screen's header counts the downloaded chapters of the manga.
        AppRun.waitUntil { AppRun.fragments(main).any { it is DownloadChapterFragment } && "2 chapters" in AppRun.texts(main.window.decorView) }
        // the trash that a row shows: a finger on the adapter's mark meets the delete button above it
        touch(AppRun.row(main.window.decorView, "4.0").findViewById(R.id.imv_ticked))
        // With a single chapter the header uses the singular form.
        AppRun.waitUntil { "1 chapter" in AppRun.texts(main.window.decorView) }
        // Only chapter 4's pages go; chapter 3's stay on disk.
        AppRun.waitUntil { files() == pages("paper-crane-detective", 3..3, 2) }
        assertEquals(listOf("3.0"), chapterIds())
        touch(AppRun.row(main.window.decorView, "3.0").findViewById(R.id.imv_ticked))
        AppRun.waitUntil { "0 chapters" in AppRun.texts(main.window.decorView) && files().isEmpty() }
        assertEquals(listOf<String>(), chapterIds())
        // The chapter screen stays open with an empty list instead of closing.
        assertTrue(AppRun.fragments(main).any { it is DownloadChapterFragment })

        AppRun.click(main.window.decorView, R.id.bt_download_more)
        val more = shownDialog()
        // "Download more" reopens the chapter dialog, where all four chapters are available again.
        assertTrue("Select chapters" in AppRun.texts(more) && "4 chapters" in AppRun.texts(more))
    }

    /** A finger's tap on the middle of [view] where the screen shows it: the view on top there takes it. */
    private fun touch(view: View) {
        // Window coordinates, because the event is dispatched from the root of the same window.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        // For example, a 48 by 24 view at (100, 40) is touched at (124, 52).
        val y = at[1] + view.height / 2f
        // A down event followed by an up event at the same point makes a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching at the root lets hit-testing choose the view on top at that point, not
            // the view given.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    @Test
    fun downloadedChapterOpensInTheReaderWithoutNetwork() {
        val main = home()
        val dialog = openDialog(main, CRANE).second
        AppRun.tap(AppRun.filledLists(dialog)[0].getChildAt(0))
        AppRun.click(dialog, R.id.btn_download_selected)
        val chapter = pages("paper-crane-detective", 4..4, 2)
        awaitDownload(CRANE, chapter)
        openDownloads(main)
        AppRun.tap(AppRun.row(main.window.decorView, CRANE))
        AppRun.waitUntil { "1 chapter" in AppRun.texts(main.window.decorView) }

        // From here on the app sees no active network, so the reader can only use files already on
        // disk.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        AppRun.tap(AppRun.row(main.window.decorView, "4.0"))
        val reader = AppRun.followStarted() as FullScreenActivity
        AppRun.waitUntil { AppRun.filledLists(reader.window.decorView).isNotEmpty() }
        // The page label shows the first of the chapter's two pages.
        assertTrue("Chapter 4.0 - Page 1/2" in AppRun.texts(reader.window.decorView))
        val viewer = AppRun.fragments(reader).filterIsInstance<ContentViewerFragment>().single()
        val read = viewer.presenter.items.filterIsInstance<ContentItemData>().mapNotNull { it.offlineImage }
        // The cache path is joined to the relative paths by plain concatenation, so it has to end
        // with a separator.
        assertEquals(chapter.map { FileController.instance.imageCachePath + it }.toSet(), read.toSet())
    }

    @Test
    fun syncKeepsOnlyRowsWhoseFilesAreOnDiskAndTellsTheScreens() {
        val events = ArrayList<String>()
        // EventBus calls the Subscribe method with each String event posted while the object is
        // registered.
        val subscriber = object {
            @Subscribe fun on(event: String) { events += event }
        }
        EventBus.getDefault().register(subscriber)
        // manga m1: chapter a with both pages on disk, chapter b with one of two; manga m2: chapter c with none
        Completable.fromAction {
            listOf("m1", "m2").forEach { id -> db.mangaRepository.insertDownloadManga(DownloadManga().also { it.id = id }) }
            db.chapterRepository.insertDownloadChapter(listOf("a" to "m1", "b" to "m1", "c" to "m2").map { (id, manga) ->
                DownloadChapter().also { it.id = id; it.mangaId = manga }
            })
            db.chapterDetailsRepository.insertDownloadChapterDetails(listOf("a", "b", "c").flatMap { c ->
                (1..2).map { p -> DownloadChapterDetails().also { it.chapterId = c; it.chapterDetailsId = "$c/$p.png" } }
            })
        }.subscribeOn(Schedulers.io()).blockingAwait()
        listOf("a/1.png", "a/2.png", "b/2.png").forEach {
            // The chapter folder is created first, because writeText does not create missing
            // parents.
            File(FileController.instance.imageCachePath + it).apply { parentFile!!.mkdirs() }.writeText("page")
        }

        DownloadController.instance.syncDatabaseWithImageFileAsync()
        // Chapter c has no pages on disk, so its row goes, and with it manga m2, which is left
        // with no chapters; chapter b stays with one of its two pages.
        AppRun.waitUntil { chapterIds() == listOf("a", "b") && mangaIds() == listOf("m1") }
        AppRun.waitUntil {
            // Chapter b's missing page stays listed but marked not downloaded; c's detail rows are
            // gone.
            rows(db.chapterDetailsRepository.getGetDownloadChapterDetails()).associate { it.chapterDetailsId to it.isDownloaded } ==
                mapOf("a/1.png" to true, "a/2.png" to true, "b/1.png" to false, "b/2.png" to true)
        }
        assertTrue(Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS in events)

        FileController.instance.deleteAllImageFiles()
        // With no files left, a second sync removes every chapter row and manga row.
        DownloadController.instance.syncDatabaseWithImageFileAsync()
        AppRun.waitUntil { chapterIds().isEmpty() && mangaIds().isEmpty() }
        // The default bus is shared across the process, so the subscriber is removed before the
        // next test.
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun downloadsThatCannotRunOrFailLeaveNoRows() {
        var manga: Manga? = null
        // The manga comes from the source through the controller's own service, as the detail
        // screen would get it.
        DownloadController.instance.mangaHubService.getMangaDetails("paper-crane-detective").subscribe { manga = it }
        AppRun.waitUntil { manga != null }
        // The chapter object passed to every call below; the id lists are what differ between the
        // calls.
        val chapter4 = manga!!.chapters!!.first { it.number == "4.0" }
        val connectivity = DownloadController.instance.context.getSystemService(ConnectivityManager::class.java)

        // without a network nothing is queued, a chapter the source doesn't have fails before anything is stored
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        DownloadController.instance.downloadChapters(manga, listOf("4.0"), listOf(chapter4))
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // Chapter "9.0" is not in the source, although a chapter object is passed with it.
        DownloadController.instance.downloadChapters(manga, listOf("9.0"), listOf(chapter4))
        val end = System.currentTimeMillis() + 1500
        // There is no event to wait for here, so the test waits a fixed 1.5 seconds for anything
        // to appear.
        AppRun.waitUntil { System.currentTimeMillis() > end }
        assertTrue(notifications.allNotifications.isEmpty() && mangaIds().isEmpty())

        // pages that can't be written: after the retries the notification goes and no row stays
        val blocked = File(FileController.instance.imageCachePath + "mh").apply { parentFile!!.mkdirs(); writeText("") }
        DownloadController.instance.downloadChapters(manga, listOf("4.0"), listOf(chapter4))
        // The job starts and posts its notification before it fails.
        AppRun.waitUntil { notifications.allNotifications.isNotEmpty() }
        AppRun.waitUntil { notifications.allNotifications.isEmpty() && mangaIds().isEmpty() && chapterIds().isEmpty() }
        // Only the blocking file is on disk; no page was written.
        assertEquals(setOf("mh"), files())
        blocked.delete()
    }
}
