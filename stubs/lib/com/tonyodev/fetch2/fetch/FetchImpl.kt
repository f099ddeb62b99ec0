// Stands in for Fetch2's FetchImpl: queues requests by priority, downloads them on a background pool and reports
// to its listeners on the main thread.
package com.tonyodev.fetch2.fetch

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util.error
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2core.Logger
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * This stub holds downloads only in memory, shared by namespace through registry, unlike Fetch2,
 * which keeps them in a database that outlives the process.
 */
class FetchImpl(private val config: FetchConfiguration) : Fetch {
    val namespace = config.namespace
    private val downloads = registry.getOrPut(namespace) { ConcurrentHashMap() }
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = ThreadPoolExecutor(config.concurrentLimit, config.concurrentLimit, 30, TimeUnit.SECONDS,
        PriorityBlockingQueue(11, compareByDescending<Runnable> { (it as Task).info.request.priority })) { runnable ->
        Thread(runnable, "Fetch-$namespace").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }
    private val logger = object : Logger {
        override fun d(message: String) { Log.d("Fetch", message) }
        override fun e(message: String, throwable: Throwable) { Log.e("Fetch", message, throwable) }
    }

    private class Info(val request: Request) : Download {
        override val id = request.id
        override val url = request.url
        override val file = request.file
        override val group = request.groupId
        @Volatile override var status = Status.QUEUED
        @Volatile override var progress = 0
        @Volatile override var error = Error.NONE
        override fun toString() = "Download(id=$id, url=$url, file=$file, group=$group, status=$status, progress=$progress)"
    }

    private inner class Task(val info: Info) : Runnable {
        override fun run() = download(info)
    }

    private fun report(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }

    /**
     * This stub ignores notify and autoStart. In Fetch2, notify makes the new listener hear at
     * once the state of the downloads already in the namespace.
     */
    override fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean) = apply { listeners.add(listener) }

    override fun removeListener(listener: FetchListener) = apply { listeners.remove(listener) }

    override fun enqueue(requests: List<Request>, func: Func<List<Pair<Request, Error>>>?) = apply {
        val added = requests.map { Info(it).also { info -> downloads[info.id] = info } }
        mainHandler.post {
            added.forEach { download -> listeners.forEach { it.onAdded(download); it.onQueued(download, false) } }
            func?.call(requests.map { it to Error.NONE })
        }
        added.forEach { executor.execute(Task(it)) }
    }

    override fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>) = apply {
        val result = downloads.values.filter { it.status in statuses }
        mainHandler.post { func.call(result) }
    }

    private fun download(info: Info) {
        info.status = Status.DOWNLOADING
        report { it.onStarted(info, emptyList(), 1) }
        val file = File(info.file)
        var attempt = 0
        while (true) {
            try {
                val start = System.nanoTime()
                var reported = 0L
                config.httpDownloader.download(info.url, info.request.headers, file) { written, total ->
                    if (total > 0) info.progress = (written * 100 / total).toInt()
                    val elapsed = (System.nanoTime() - start) / 1_000_000
                    if (reported == 0L || elapsed - reported >= 2000) {
                        reported = elapsed.coerceAtLeast(1)
                        val speed = written * 1000 / reported
                        val eta = if (total > 0 && speed > 0) (total - written) * 1000 / speed else -1
                        report { it.onProgress(info, eta, speed) }
                    }
                }
                info.progress = 100
                info.status = Status.COMPLETED
                logger.d("FetchImpl $namespace: completed $info")
                report { it.onCompleted(info) }
                return
            } catch (e: Exception) {
                // Each failure deletes the partial file, so a retry starts again from byte zero,
                // unlike Fetch2, which keeps the partial file and resumes from it.
                file.delete()
                if (config.retryOnNetworkGain && !isNetworkAvailable()) return waitForNetwork(info)
                if (attempt++ < config.autoRetryMaxAttempts) continue
                info.error = error(this, StringBuilder("FetchImpl "), ": download ${info.id} failed", logger, e)
                info.status = Status.FAILED
                report { it.onError(info, info.error, e) }
                return
            }
        }
    }

    private val connectivity get() = config.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    private fun isNetworkAvailable() = connectivity.activeNetworkInfo?.isConnected == true

    private fun waitForNetwork(info: Info) {
        info.status = Status.QUEUED
        report { it.onWaitingNetwork(info) }
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.unregisterNetworkCallback(this)
                executor.execute(Task(info))
            }
        })
    }

    private companion object {
        val registry = ConcurrentHashMap<String, ConcurrentHashMap<Int, Info>>()
    }
}
