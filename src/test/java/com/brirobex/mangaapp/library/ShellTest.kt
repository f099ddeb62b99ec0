/*
 * Drives the app's start-up paths under Robolectric through the AppRun test helper, which launches
 * the app, hands back the next or most recently started activity, finds dialogs and clicks views
 * by id. One test walks three launches: the source picker's disclaimer is first declined, then
 * accepted and a source picked, and after that the main screen opens directly. Another opens the
 * three-page tour twice, leaving once by Skip and once by Done on the last page. The last test
 * checks that opening a notification starts the splash screen.
 */
package com.brirobex.mangaapp.library

import androidx.viewpager.widget.ViewPager
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.brirobex.mangaapp.ui.activity.splash.SplashActivity
import com.brirobex.mangaapp.ui.activity.tour.TourActivity
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shell around the library: the source picker's disclaimer, the tour and a tapped notification. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    @Test
    fun declinedDisclaimerComesBackAndAPickedSourceIsSkippedOnTheNextStart() {
        AppRun.launch()
        val picker = AppRun.nextScreen()
        assertTrue(picker is IxmeVoActivity)
        AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnCancel)
        assertTrue(picker.isFinishing)
        assertFalse(Hawk.contains(SharePrefs.IS_SHOWED_COPYRIGHT_CONFIRM.value))

        AppRun.launch()
        val again = AppRun.nextScreen()
        // With the key still absent, the second launch lands on the picker and its dialog once
        // more.
        assertTrue(again is IxmeVoActivity)
        val dialog = AppRun.latestDialog()!!
        AppRun.click(dialog.window!!.decorView, R.id.btnOk)
        assertFalse(dialog.isShowing)
        // The disclaimer is accepted, so tapping a source row on the picker carries the user on to
        // the main screen.
        AppRun.click(again.window.decorView, R.id.ll_manga_inn)
        assertTrue(AppRun.followStarted() is MainActivity)

        // Once a source has been picked, a fresh launch passes over the picker and opens
        // MainActivity.
        AppRun.launch()
        assertTrue(AppRun.nextScreen() is MainActivity)
    }

    @Test
    fun tourSkipAndDoneLeadToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        val tour = AppRun.open(TourActivity.createIntent(app))
        val pager = tour.findViewById<ViewPager>(R.id.viewPager)
        // The tour has three pages, so the index 2 set below is the last page.
        assertEquals(3, pager.adapter!!.count)
        AppRun.click(tour.window.decorView, R.id.btnSkip)
        assertTrue(AppRun.followStarted() is MainActivity)

        val again = AppRun.open(TourActivity.createIntent(app))
        val pages = again.findViewById<ViewPager>(R.id.viewPager)
        pages.currentItem = 2
        // On the last page Done must appear, and the next check shows that Skip is hidden there,
        // so the two buttons swap places.
        AppRun.waitUntil { again.findViewById<android.view.View>(R.id.btnDone).isShown }
        assertFalse(again.findViewById<android.view.View>(R.id.btnSkip).isShown)
        AppRun.click(again.window.decorView, R.id.btnDone)
        assertTrue(AppRun.followStarted() is MainActivity)
    }

    @Test
    fun openedNotificationStartsTheAppAtTheSplash() {
        // Nothing has been started before the notification opens, so the SplashActivity seen after
        // it can only come from that open.
        assertNull(AppRun.followStarted())
        // An empty JSON payload is used, so starting the splash must not depend on any
        // notification content.
        OneSignal.openNotification(OSNotification(JSONObject()))
        assertTrue(AppRun.followStarted() is SplashActivity)
    }
}
