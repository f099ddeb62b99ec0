// Stands in for Fetch2: the settings of a Fetch instance.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

class FetchConfiguration private constructor(
    val appContext: Context,
    val namespace: String,
    val concurrentLimit: Int,
    val autoRetryMaxAttempts: Int,
    val retryOnNetworkGain: Boolean,
    val httpDownloader: Downloader
) {
    class Builder(context: Context) {
        private val appContext = context.applicationContext
        private var concurrentLimit = 1
        private var autoRetryMaxAttempts = 0
        private var retryOnNetworkGain = false
        private var httpDownloader: Downloader? = null

        fun enableRetryOnNetworkGain(enabled: Boolean) = apply { retryOnNetworkGain = enabled }
        fun setAutoRetryMaxAttempts(attempts: Int) = apply { autoRetryMaxAttempts = attempts }
        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = limit }

        /**
         * Without setHttpDownloader, this stub falls back to an OkHttpDownloader, unlike Fetch2,
         * whose default is its HttpURLConnection downloader.
         */
        fun build() = FetchConfiguration(appContext, "LibGlobalFetchLib", concurrentLimit, autoRetryMaxAttempts,
            retryOnNetworkGain, httpDownloader ?: OkHttpDownloader(null))
    }
}
