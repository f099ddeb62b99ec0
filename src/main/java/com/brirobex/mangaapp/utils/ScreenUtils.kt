/*
 * Measures the device screen through the window manager of the application context and caches the
 * width and height in pixels. Each public property calls updateScreenSize before it reads the
 * cache. The dp properties convert the cached pixels with SizeUtils.pxToDp.
 */
package com.brirobex.mangaapp.utils

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.brirobex.mangaapp.MyApplication

object ScreenUtils {

    /**
     * Zero in either field means the screen is not measured yet, so updateScreenSize measures
     * again until both are non-zero.
     */
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private val sdkVersion = Build.VERSION.SDK_INT
    val widthScreenInPX: Int
        get() {
            updateScreenSize()
            return screenWidth
        }

    val heightScreenInPX: Int
        get() {
            updateScreenSize()
            return screenHeight
        }


    val widthScreenInDP: Int
        get() {
            updateScreenSize()
            return SizeUtils.pxToDp(screenWidth)
        }

    val heightScreenInDP: Int
        get() {
            updateScreenSize()
            return SizeUtils.pxToDp(screenHeight)
        }

    private fun updateScreenSize() {
        if (screenWidth != 0 && screenHeight != 0) {
            return
        }

        // If the service is not a WindowManager, the block is skipped and both sizes stay zero.
        val windowManager = MyApplication.instance().applicationContext.getSystemService(Context.WINDOW_SERVICE)


        (windowManager as? WindowManager)?.let {
            val displayMetrics = DisplayMetrics()

            val display = it.defaultDisplay

            display.getMetrics(displayMetrics)

            // The DisplayMetrics sizes are the values kept if a reflective call below throws.
            var screenWidth = displayMetrics.widthPixels
            var screenHeight = displayMetrics.heightPixels

            // From API 14 up to, but not including, 17, getWidth and getHeight are read by
            // reflection. From 17 up, getSize is called by reflection. Anything older calls
            // getSize directly.
            if (sdkVersion in Build.VERSION_CODES.ICE_CREAM_SANDWICH until Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    val clsDisplay = Display::class.java
                    val getWidthMethod = clsDisplay.getMethod("getWidth")
                    screenWidth = (getWidthMethod.invoke(display) as Int)

                    val getHeightMethod = clsDisplay.getMethod("getHeight")
                    screenHeight = (getHeightMethod.invoke(display) as Int)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    val realSize = Point()
                    Display::class.java.getMethod("getSize", Point::class.java).invoke(display, realSize)
                    screenWidth = realSize.x
                    screenHeight = realSize.y
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else {
                val screenSize = Point()
                display.getSize(screenSize)
                screenWidth = screenSize.x
                screenHeight = screenSize.y
            }


            // The locals shadow the object fields, so the ScreenUtils prefix is needed to write
            // the cache.
            ScreenUtils.screenWidth = screenWidth
            ScreenUtils.screenHeight = screenHeight
        }
    }


}
