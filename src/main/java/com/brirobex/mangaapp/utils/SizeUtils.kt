/*
 * Converts dp and px using the current display density, rounding to the nearest whole pixel: 10 dp
 * at density 2.75 gives 28 px.
 */
package com.brirobex.mangaapp.utils

import com.brirobex.mangaapp.MyApplication
import kotlin.math.roundToInt

object SizeUtils {
    private val density: Float
        get() = MyApplication.instance().resources.displayMetrics.density

    fun dpToPx(dp: Int): Int = (dp * density).roundToInt()

    fun pxToDp(px: Int): Int = (px / density).roundToInt()
}
