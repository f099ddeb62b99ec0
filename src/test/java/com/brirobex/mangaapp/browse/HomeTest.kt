/*
 * Tests the home screen of each source through the main screen. One test checks each source's rows
 * and the MangaBulu content warning, where Cancel goes back and OK lets the home load. A second
 * makes the controller demand a forced update and checks the dialog's two ways out. A third starts
 * with no server listening, so the home shows retry, then starts the servers and retries. Each row
 * is summed up as its name, its number of manga and its first title.
 */
package com.brirobex.mangaapp.browse

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.services.model.response.Update
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers
import java.net.ServerSocket

/** The home of each source, its rows, the MangaBulu content warning, the forced update, retry. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    /**
     * These are the five row containers of a home. rows keeps only the shown ones, so a source
     * without a row leaves it out.
     */
    private val rowIds = listOf(R.id.ll_latest_manga, R.id.ll_popular_manga, R.id.ll_newest_manga, R.id.ll_completed_manga, R.id.ll_all_manga)

    /** The shown rows of the home shown: each row's name, its number of manga and the first one. */
    private fun rows(main: MainActivity): List<String> = rowIds.map { Browse.screen(main).requireView().findViewById<View>(it) }
        .filter { it.isShown }
        .map { row -> AppRun.texts(row).first() + " " + AppRun.views(row, RecyclerView::class.java).single().adapter!!.itemCount + " " + Browse.titles(row).first() }

    /**
     * The toolbar names each source by server: MangaHub is "Gold Server", MangaInn is "Silver
     * Server" and MangaBulu is "Platinum Server".
     */
    private fun title(main: MainActivity) = main.findViewById<Toolbar>(R.id.toolbar).title.toString()

    /**
     * Every source's home is a HomeFragment. So the wait also checks the title, since the previous
     * home would otherwise pass at once.
     */
    private fun home(main: MainActivity, source: Int, title: String) {
        AppRun.drawer(main, source)
        AppRun.waitUntil { Browse.screen(main) is HomeFragment && title(main) == title && AppRun.filledLists(Browse.screen(main).requireView()).isNotEmpty() }
    }

    /**
     * ShadowDialog keeps dialogs that were closed earlier. So this takes the last one still
     * showing that has an OK button, or null if none is.
     */
    private fun warning(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnOk) != null }

    @Test
    fun eachHomeFillsItsRowsFromItsSourceAndMangaBuluWarnsUntilAccepted() {
        val main = Browse.main()
        // "Latest updates 4 Paper Crane Detective" reads as row name, count and first title.
        // MangaHub shows no newest row.
        assertEquals(listOf("Latest updates 4 Paper Crane Detective", "Popular 4 Ninth Bell Academy",
            "Completed 1 Clockwork Orchard", "All manga 4 Clockwork Orchard"), rows(main))
        home(main, R.id.nav_manga_inn, "Silver Server")
        assertEquals(listOf("Latest updates 3 Stormglass Knights", "Popular 3 Stormglass Knights"), rows(main))

        // Deleting the flag that Browse.main set brings the warning back on the next MangaBulu
        // visit.
        Hawk.delete(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value)
        home(main, R.id.nav_manga_bulu, "Platinum Server")
        AppRun.click(warning()!!.window!!.decorView, R.id.btnCancel)
        // Cancel on the warning goes back to MangaHub's home.
        AppRun.waitUntil { title(main) == "Gold Server" }
        home(main, R.id.nav_manga_bulu, "Platinum Server")
        AppRun.click(warning()!!.window!!.decorView, R.id.btnOk)
        assertEquals(listOf("Latest updates 3 Iron Petal", "Completed 1 Saffron Skies", "All manga 3 Echo Garden"), rows(main))
        home(main, R.id.nav_manga_hub, "Gold Server")
        home(main, R.id.nav_manga_bulu, "Platinum Server")
        // Once accepted, the warning is not shown again.
        assertEquals(null, warning())
    }

    @Test
    fun aForcedUpdateAsksToUpdateOrToBackUpFirst() {
        val main = Browse.main()
        // Replaces the update rule on the running controller. The next home opened shows the
        // update dialog with this message.
        MyApplication.instance().mangaController!!.update = Update(4, false, "", true, "Version 4 is out")
        home(main, R.id.nav_manga_inn, "Silver Server")
        val dialog = ShadowDialog.getShownDialogs().single { "Version 4 is out" in AppRun.texts(it.window!!.decorView) }
        AppRun.click(dialog.window!!.decorView, R.id.btnOk)
        // OK starts an ACTION_VIEW on the app's store page and leaves the dialog open.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.brirobex.mangaapp", store.dataString)
        assertTrue(dialog.isShowing)
        // Cancel closes the dialog and opens the backup screen.
        AppRun.click(dialog.window!!.decorView, R.id.btnCancel)
        AppRun.waitUntil { Browse.screen(main) is BackupFragment }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aHomeThatFailedToLoadFillsItsRowsOnRetry() {
        val server = System.getProperty("mangaapp.server")
        // Opening and closing a ServerSocket gives a free port that nothing listens on, so the
        // home's first load fails.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("mangaapp.server", "http://127.0.0.1:$port")
        try {
            val main = AppRun.mainScreen()
            val home = { Browse.screen(main).requireView() }
            AppRun.waitUntil { home().findViewById<View>(R.id.btn_retry).isShown }
            assertFalse(home().findViewById<View>(R.id.ll_manga).isShown)
            // Starts the servers on that same port, so the retry reaches the address the app
            // already uses.
            StubServers.start(port)
            AppRun.click(home(), R.id.btn_retry)
            AppRun.waitUntil { AppRun.filledLists(home()).size >= 3 }
            assertFalse(home().findViewById<View>(R.id.btn_retry).isShown)
        } finally {
            // Restores the address AppRun.servers stored, which the later tests in this JVM rely
            // on.
            System.setProperty("mangaapp.server", server)
        }
    }
}
