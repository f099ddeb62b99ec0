// Stands in for Fetch2 (fetch2core): the HTTP downloader Fetch hands each request to.
package com.tonyodev.fetch2core

import java.io.File

interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** Writes url into file, calling progress with the bytes written so far and the total (-1 if unknown). */
    fun download(url: String, headers: Map<String, String>, file: File, progress: (Long, Long) -> Unit)
}
