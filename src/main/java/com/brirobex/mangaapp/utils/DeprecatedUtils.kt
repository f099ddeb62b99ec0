/*
 * Reads colours through ContextCompat with the application context and parses HTML through
 * HtmlCompat in legacy mode, so callers need no version checks.
 */
package com.brirobex.mangaapp.utils

import android.text.Spanned
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.brirobex.mangaapp.MyApplication

/**
 * Calls whose platform form depends on the SDK version.
 */
object DeprecatedUtils {
    fun getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(MyApplication.instance(), id)

    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
