// Stands in for Fetch2's fetch2okhttp: the downloader that fetches each file with OkHttp.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * This stub ignores fileDownloaderType and fetches every file in one sequential stream, whereas
 * Fetch2 with PARALLEL splits the file into ranged pieces.
 */
class OkHttpDownloader(
    private val client: OkHttpClient?,
    @Suppress("unused") private val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL
) : Downloader {
    private val httpClient by lazy { client ?: OkHttpClient() }

    override fun download(url: String, headers: Map<String, String>, file: File, progress: (Long, Long) -> Unit) {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        httpClient.newCall(builder.build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} ${response.message()}")
            file.parentFile?.mkdirs()
            val total = body.contentLength()
            var written = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        written += count
                        progress(written, total)
                    }
                }
            }
        }
    }
}
