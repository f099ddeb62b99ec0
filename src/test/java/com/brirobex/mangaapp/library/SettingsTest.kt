/*
 * Exercises the settings screen reached from the main screen's drawer by changing its controls and
 * checking the effect elsewhere: the reader's layout, colour and night mode after the app
 * restarts, files moved between storages, and the values saved with Hawk. Confirmations go through
 * a dialog, which ok() accepts and the tests' btnCancel clicks reject. laterStart imitates a fresh
 * process, and mainScreensCreated collects every main screen made after it is called, so
 * re-created screens can be checked as well.
 */
package com.brirobex.mangaapp.library

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.AppRun.drawer
import com.brirobex.mangaapp.AppRun.mainScreen
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.extras.enums.AppColor
import com.brirobex.mangaapp.extras.enums.AppTheme
import com.brirobex.mangaapp.extras.enums.ContentViewerMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragment
import com.brirobex.mangaapp.utils.SizeUtils
import com.brirobex.mangaapp.utils.UIUtils
import com.orhanobut.hawk.Hawk
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The settings screen, reached from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    /**
     * The downloads label when the download folder holds nothing.
     */
    private val noDownloads = "Remove all downloaded chapters (0 B)"

    private fun settings(): MainActivity = mainScreen().also { drawer(it, R.id.nav_setting) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** A tap on a radio button (it has no click listener of its own). */
    private fun choose(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /**
     * Only the night bits of uiMode, to compare with UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
     */
    private fun night(activity: Activity) = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /**
     * Confirms the dialog shown last.
     */
    private fun ok() = AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnOk)

    @Test
    fun readingModeDirectionAndMarginAreUsedByTheReader() {
        val main = settings()
        val root = main.window.decorView
        // The margin starts at 5; two plus taps make it 7.
        assertEquals("5", text(main, R.id.tv_page_margin_value))
        choose(root, R.id.rd_paginated)
        choose(root, R.id.rd_right_to_left)
        AppRun.click(root, R.id.btn_plus)
        AppRun.click(root, R.id.btn_plus)
        assertEquals("7", text(main, R.id.tv_page_margin_value))

        drawer(main, R.id.nav_manga_hub)
        AppRun.waitUntil { "Ninth Bell Academy" in AppRun.texts(root) }
        AppRun.tap(AppRun.row(root, "Ninth Bell Academy"))
        val detail = AppRun.followStarted()!!
        var chapters: ChaptersFragment? = null
        AppRun.waitUntil {
            // The fragment is looked up again on every poll, since the pager may add it later.
            chapters = AppRun.fragments(detail).firstOrNull { it is ChaptersFragment } as ChaptersFragment?
            chapters?.presenter?.items?.isNotEmpty() == true
        }
        // what a tap on the first chapter's row calls: the rows are not laid out here (the tab pager measures 0 high)
        chapters!!.presenter.onClickItem(chapters!!.presenter.items[0]!!.chapter)
        // Opening a chapter starts the full-screen reader.
        val reader = AppRun.followStarted()!!
        assertTrue(reader is FullScreenActivity)
        val pages = reader.findViewById<RecyclerView>(R.id.recycler_view)
        AppRun.waitUntil { pages.childCount > 0 }
        val layout = pages.layoutManager as LinearLayoutManager
        // Paginated mode pages sideways, and right-to-left reverses the layout.
        assertEquals(RecyclerView.HORIZONTAL, layout.orientation)
        assertTrue(layout.reverseLayout)
        val viewer = AppRun.fragments(reader).first { it is ContentViewerFragment } as ContentViewerFragment
        assertEquals(ContentViewerMode.RIGHT_LEFT_PAGINATED, viewer.presenter.contentAdapter!!.contentViewerMode)
        // The page margin is applied as a right decoration of 7 dp converted to pixels.
        assertEquals(SizeUtils.dpToPx(7), layout.getRightDecorationWidth(pages.getChildAt(0)))
    }

    @Test
    fun appColourAndThemeAreAppliedAfterTheRestartAndKeptForALaterStart() {
        val main = settings()
        AppRun.click(main.window.decorView, R.id.rl_blue)
        AppRun.click(main.window.decorView, R.id.btn_apply)
        // Confirming the colour finishes this screen and starts a new main screen.
        ok()
        assertTrue(main.isFinishing)
        val blue = AppRun.followStarted() as MainActivity
        // The primary colour attribute now resolves to blue in the new screen.
        assertEquals(blue.getColor(R.color.colorBlue), UIUtils.getColor(R.attr.colorAppPrimary, blue))

        drawer(blue, R.id.nav_setting)
        // Tracking starts before the theme change, so screens re-created for night mode are
        // collected too.
        val screens = mainScreensCreated()
        choose(blue.window.decorView, R.id.rd_app_theme_dark)
        ok()
        val dark = AppRun.followStarted() as MainActivity
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(dark))
        // Changing the theme keeps the colour chosen before.
        assertEquals(dark.getColor(R.color.colorBlue), UIUtils.getColor(R.attr.colorAppPrimary, dark))
        drawer(dark, R.id.nav_setting)
        // every settings screen, those that the night mode re-created too, shows the chosen theme, and it stays saved
        assertTrue(screens.all { it.findViewById<RadioButton>(R.id.rd_app_theme_dark)?.isChecked != false })
        assertEquals(AppTheme.DARK, Hawk.get<AppTheme>(SharePrefs.SETTING_APP_THEME.value))
        val later = laterStart()
        // A later start comes up in night mode from the saved theme alone.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(later))

        drawer(later, R.id.nav_setting)
        choose(later.window.decorView, R.id.rd_app_them_light)
        ok()
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(AppRun.followStarted()!!))
        assertTrue(screens.all { it.findViewById<RadioButton>(R.id.rd_app_them_light)?.isChecked != false })
        assertEquals(AppTheme.LIGHT, Hawk.get<AppTheme>(SharePrefs.SETTING_APP_THEME.value))
        // The light theme likewise outlasts a later start.
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(laterStart()))
    }

    /** A later start of the app: a new process has no night mode until the application's onCreate sets it. */
    private fun laterStart(): MainActivity {
        // The default night mode is a private static field, so reflection opens it and setInt
        // takes null as its receiver.
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }
            .setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        // Runs the application's start-up again, which sets the night mode from the saved theme.
        MyApplication.instance().onCreate()
        return mainScreen()
    }

    /** The main screens that the app creates from now on, re-created ones too, while they live. */
    private fun mainScreensCreated(): List<MainActivity> {
        val screens = ArrayList<MainActivity>()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // A screen is added when it is created and removed when it is destroyed, so the list
            // holds only live screens.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is MainActivity) screens.add(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { screens.remove(activity) }
        })
        return screens
    }

    /** Downloads kept on the external storage chosen before (this host has one storage, so only internal shows). */
    @Test
    fun downloadLocationMovesTheDownloadedFiles() {
        val app = RuntimeEnvironment.getApplication()
        Hawk.put(SharePrefs.DOWNLOAD_LOCATION.value, app.externalCacheDirs.last().path + "/chapter_images/")
        val main = settings()
        // With that location saved, imageCachePath points at the external folder, so the page is
        // written there.
        val page = File(FileController.instance.imageCachePath, "m/1.jpg")
        page.parentFile!!.mkdirs()
        page.writeText("page")
        // a page whose copy cannot be written (a folder holds its name there) stays where it was
        val kept = File(page.parentFile, "2.jpg").apply { writeText("kept") }
        // A folder takes the copy's name at the internal target.
        File(app.cacheDir, "chapter_images/m/2.jpg").mkdirs()
        // The radio reflects the saved external location before anything is chosen.
        assertTrue(main.findViewById<RadioButton>(R.id.rd_external_storage).isChecked)
        choose(main.window.decorView, R.id.rd_internal_storage)
        // the move runs within the tap, so the checks below see it whole
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The finally block restores the default io scheduler, even if the dialog click fails.
        try { ok() } finally { RxJavaPlugins.setIoSchedulerHandler(null) }
        val moved = File(app.cacheDir, "chapter_images/m/1.jpg")
        AppRun.waitUntil { moved.exists() && !page.exists() }
        // The moved page keeps its content, and the original is gone.
        assertEquals("page", moved.readText())
        assertEquals("kept", kept.readText())
        // imageCachePath now points at the internal folder.
        assertEquals(moved.path, File(FileController.instance.imageCachePath, "m/1.jpg").path)
        assertEquals(FileController.instance.imageCachePath, Hawk.get<String>(SharePrefs.DOWNLOAD_LOCATION.value))
    }

    @Test
    fun clearDownloadedMangaAndCacheShowTheSizesBeforeAndAfter() {
        val main = mainScreen()
        // A file in the image-loading cache, so clearing the cache has something to remove.
        File(main.cacheDir, "glide/a").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(30000)) }
        val downloads = File(FileController.instance.imageCachePath, "m").apply { mkdirs() }
        // Pages under the download folder, so its size label is not the empty one.
        for (i in 1..2000) File(downloads, "$i.jpg").writeText("page")
        drawer(main, R.id.nav_setting)
        val root = main.window.decorView
        // The cache label before clearing, compared with the label after it.
        val cache = text(main, R.id.tv_clear_local_cache_description)
        assertTrue(text(main, R.id.tv_clear_download_description) != noDownloads)

        AppRun.click(root, R.id.ll_clear_downloaded)
        AppRun.waitUntil { text(main, R.id.tv_clear_download_description) == noDownloads }
        assertTrue("Downloaded manga cleared." in AppRun.texts(root))
        // Every file under the download folder is gone.
        assertEquals(0, File(FileController.instance.imageCachePath).walk().count { it.isFile })

        AppRun.click(root, R.id.ll_clear_local_cache)
        AppRun.waitUntil { "Cache cleared." in AppRun.texts(root) }
        assertTrue(text(main, R.id.tv_clear_local_cache_description) != cache)
        assertFalse(File(main.cacheDir, "glide/a").exists())
    }

    @Test
    fun chooseTheSourceAgainDisclaimerPolicyTermsAndVersion() {
        val main = settings()
        val root = main.window.decorView
        assertEquals("Version 1.0.3", text(main, R.id.tv_version))
        AppRun.click(root, R.id.ll_disclaimer)
        assertTrue("Disclaimer" in AppRun.texts(AppRun.latestDialog()!!.window!!.decorView))
        AppRun.latestDialog()!!.dismiss()
        for ((link, page) in listOf(R.id.ll_policy to "privacy", R.id.ll_terms to "terms")) {
            AppRun.click(root, link)
            // Each link opens a page by starting a view intent.
            val browser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://policy.example/$page", browser.dataString)
        }
        AppRun.click(root, R.id.ll_choose_own_language)
        val picker = AppRun.followStarted()!!
        // Choosing the source again opens the source picker activity.
        assertTrue(picker is IxmeVoActivity)
        // The picker shows no dialog of its own.
        assertFalse(AppRun.latestDialog()!!.isShowing)
        AppRun.click(picker.window.decorView, R.id.ll_manga_bulu)
        // Picking a source leads back to the main screen.
        assertTrue(AppRun.followStarted() is MainActivity)
    }

    @Test
    fun marginStaysWithinItsBoundsColourAppliesOnlyWhenChangedAndACancelledMoveKeepsTheFiles() {
        val app = RuntimeEnvironment.getApplication()
        val external = app.externalCacheDirs.last().path + "/chapter_images/"
        Hawk.put(SharePrefs.DOWNLOAD_LOCATION.value, external)
        val main = settings()
        val root = main.window.decorView
        // Six minus taps from 5 reach 0; the sixth leaves it at 0.
        repeat(6) { AppRun.click(root, R.id.btn_minus) }
        assertEquals("0", text(main, R.id.tv_page_margin_value))
        // Thirty-one plus taps from 0 reach 30; the last one has no effect.
        repeat(31) { AppRun.click(root, R.id.btn_plus) }
        assertEquals("30", text(main, R.id.tv_page_margin_value))
        // The bounded value is what gets saved.
        assertEquals(30, Hawk.get<Int>(SharePrefs.SETTING_PAGE_MARGIN.value))

        val apply = main.findViewById<View>(R.id.btn_apply)
        AppRun.click(root, R.id.rl_blue)
        // A colour other than the screen's current one shows the apply button.
        assertEquals(View.VISIBLE, apply.visibility)
        AppRun.click(root, R.id.rl_orange)
        // Orange is the colour the screen opened with, so choosing it hides the button.
        assertEquals(View.INVISIBLE, apply.visibility)
        AppRun.click(root, R.id.rl_green)
        AppRun.click(root, R.id.btn_apply)
        AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnCancel)
        // Cancelling the restart still leaves green saved.
        assertEquals(AppColor.GREEN, Hawk.get<AppColor>(SharePrefs.SETTING_APP_COLOR.value))
        assertEquals(View.INVISIBLE, apply.visibility)
        // The cancel keeps this screen alive; no restart happens.
        assertFalse(main.isFinishing)
        // the colour the screen opened with differs from the saved one now, so it can be applied back
        AppRun.click(root, R.id.rl_orange)
        // Orange now differs from the saved green, so the button shows.
        assertEquals(View.VISIBLE, apply.visibility)
        AppRun.click(root, R.id.rl_green)
        // Green matches the saved colour, so the button hides again.
        assertEquals(View.INVISIBLE, apply.visibility)

        val page = File(external, "m/1.jpg").apply { parentFile!!.mkdirs(); writeText("page") }
        // Choosing internal storage asks for confirmation before moving files.
        choose(root, R.id.rd_internal_storage)
        AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnCancel)
        // The cancel puts the radio back on external storage.
        assertTrue(main.findViewById<RadioButton>(R.id.rd_external_storage).isChecked)
        assertTrue(page.exists())
        assertEquals(external, FileController.instance.imageCachePath)
        // No activity was started by the cancelled move.
        assertEquals(null, AppRun.followStarted())
    }
}
