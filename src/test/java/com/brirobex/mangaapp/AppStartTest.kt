package com.brirobex.mangaapp

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivity
import com.brirobex.mangaapp.ui.activity.splash.SplashActivity
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, as a user opens the app the first time: splash, the source picker with its disclaimer, then the main
 * screen with MangaHub's home rows filled from the stand-in servers. The README's start command runs this test;
 * it prints each screen reached and saves a picture of the last one in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    @Test
    fun firstStartLeadsThroughThePickerToTheFilledHomeOfMangaHub() {
        val splash = AppRun.launch()
        assertTrue(splash is SplashActivity)
        println("Screen: " + AppRun.describe(splash))

        val picker = AppRun.nextScreen()
        assertTrue(picker is IxmeVoActivity)
        AppRun.click(AppRun.latestDialog()!!.window!!.decorView, R.id.btnOk)
        println("Screen: " + AppRun.describe(picker))

        AppRun.click(picker.window.decorView, R.id.ll_manga_hub)
        val main = AppRun.followStarted()!!
        assertTrue(main is MainActivity)
        AppRun.waitUntil { AppRun.filledLists(main.window.decorView).size >= 3 }
        assertTrue(AppRun.fragments(main).any { it is HomeFragment })
        // the covers: the buttons' placeholders are bitmaps too
        AppRun.waitUntil {
            AppRun.views(main.window.decorView, ImageView::class.java).any { it.id == R.id.imv_image && it.drawable is BitmapDrawable }
        }
        println("Screen: " + AppRun.describe(main))
        println("Picture: " + AppRun.picture(main, File("target/start-screen.png")).absolutePath)
    }
}
