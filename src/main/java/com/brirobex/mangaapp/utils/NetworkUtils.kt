package com.brirobex.mangaapp.utils

import android.content.Context
import android.net.ConnectivityManager
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object NetworkUtils {

    fun isInternetAvailable(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * Fetches and parses a page, keeping its URL as the base URI so absUrl works. Gives null for a
     * null url or when the page cannot be fetched.
     */
    fun parseJsoup(url: String?): Document? {
        if (url == null) return null
        return try {
            Jsoup.connect(url)
                .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.97 Safari/537.36")
                .timeout(60000)
                .get()
        } catch (e: Exception) {
            null
        }
    }
}
