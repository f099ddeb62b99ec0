/*
 * Fetches the image lists of chosen chapters from one of three manga sources, records the manga,
 * its chapters and one row per image in the database, then downloads the images into the image
 * cache and reconciles the database with the files on disk. downloadChapters merges the detail
 * requests and, once all complete, starts a chain of database inserts (manga, then chapters, then
 * image rows) where each step runs in the previous step's success callback. Only when the last
 * insert succeeds does downloadFiles build a new Fetch instance, which it stores in the shared
 * fetch field that isDownload queries. One local counter, shared by the Fetch listener and the
 * enqueue callback, tracks ended requests and triggers the final sync.
 */
package com.brirobex.mangaapp.extras.controller

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.Header
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.utils.IntUtils
import com.brirobex.mangaapp.utils.NetworkUtils
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.brirobex.mangaapp.utils.StringUtils
import com.orhanobut.logger.Logger
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2.Status
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DownloadController {
    companion object {
        /**
         * Built lazily from the nested Helper object, so every caller gets the same controller and
         * injection runs once.
         */
        val instance: DownloadController by lazy { Helper.instance }

        /**
         * Renamed on the JVM so it does not clash with the getter of instance, which already
         * compiles to getInstance; Java callers use instance().
         */
        @JvmName("instance") fun getInstance(): DownloadController = instance
    }

    private object Helper {
        val instance = DownloadController()
    }

    /**
     * Injection fills the lateinit fields below during construction, so every other method can
     * rely on them being set.
     */
    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
    }

    @Inject
    lateinit var mangaInnService: MangaInnService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Null until the first downloadFiles call; each later call replaces it with the instance built
     * for that call's configuration.
     */
    var fetch: Fetch? = null

    // Random suffixes appended to the user agent of each download request
    private val randomIds = object :
        ArrayList<String>() {
        // Five entries are added when the controller is built; downloadFiles picks one by random
        // index per request, so the list must stay non-empty or nextInt throws.
        init {
            add(StringUtils.randomDouble)
            add(StringUtils.randomDouble)
            add(StringUtils.randomDouble)
            add(StringUtils.randomDouble)
            add(StringUtils.randomDouble)
        }
    }

    /**
     * Files are deleted first, then the database is synced against an empty file list; onDeleted
     * runs on the main thread once the files are gone and the sync is queued.
     */
    fun deleteAllDownload(onDeleted: () -> Unit = {}) {
        // Both steps run together on the io scheduler, so the sync never starts before the
        // deletion returns.
        Single.fromCallable {
            FileController.instance.deleteAllImageFiles()
            DatabaseController.instance.syncDatabaseWithImageFile(ArrayList())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { _ -> onDeleted() }
    }

    /**
     * For MangaInn and MangaBulu the chapter is read as chapters[index], so chapters must be at
     * least as long as chapterIds and in the same order; MangaHub parses the id as a Double
     * instead, so a non-numeric id throws.
     */
    @SuppressLint("CheckResult")
    fun downloadChapters(manga: Manga?, chapterIds: List<String?>, chapters: List<Chapter>) {

        if (!NetworkUtils.isInternetAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }
        // With no ids nothing is requested and nothing is recorded.
        if (chapterIds.isEmpty()) return
        val observables = ArrayList<Observable<ChapterDetails>>()
        chapterIds.forEachIndexed { index, chapterId ->
            if (chapterId != null) {
                // Null ids, a null manga and any other source add no observable.
                val observable: Observable<ChapterDetails>? = when (manga?.mangaSource) {
                    MangaSource.MangaHub -> mangaHubService.getChapterDetails(
                        manga.id,
                        chapterId.toDouble(),
                        null
                    )
                    MangaSource.MangaInn -> mangaInnService.getChapterDetails(
                        manga,
                        chapters[index]
                    )
                    MangaSource.MangaBulu -> mangaBuluService.getChapterDetails(
                        manga,
                        chapters[index]
                    )
                    else -> null
                }
                if (observable != null) {
                    observables.add(observable)
                }
            }
        }

        // Returns here when the source matched none of the three, so no database rows are written.
        if (observables.isNullOrEmpty()) return

        // Filled from onNext; merge emits in completion order, so this order need not follow
        // chapterIds.
        val details = ArrayList<ChapterDetails>()
        // doOnComplete runs only if every merged request completes; the first error ends the
        // merged stream, so then nothing is recorded or downloaded.
        compositeDisposable.add(Observable.merge(observables).compose(RxScheduler.applyIoSchedulers())
            .doOnComplete {
                val map = HashMap<String, String>()
                if (details.isNotEmpty()) {
                    details.forEach {
                        for (i in it.images.indices) {
                            map[it.getImageUrl(i)] = it.getImageName(i).removePrefix("https://")
                                .removePrefix("http://")
                        }
                    }
                    // Reaching here means details is non-empty, which needs an observable, which
                    // needs one of these three sources. So this branch always matches. The files are
                    // fetched once the rows are recorded, so that the sync at the end finds them.
                    when (manga?.mangaSource) {
                        MangaSource.MangaHub, MangaSource.MangaInn, MangaSource.MangaBulu ->
                            addDownloadMangaIntoDatabase(manga, chapterIds, details) {
                                // The map is captured here and read only after all three inserts
                                // succeed.
                                if (map.isNotEmpty()) downloadFiles(manga.mangaSource, manga.title, map)
                            }
                        else -> {}
                    }
                }
            }
            .subscribe({
                details.add(it)
            }, {
                // On error the collected details are dropped, since doOnComplete never runs.
                ErrorHandler.showError(it, context)
            }))
    }

    /**
     * The listener is told false at once when no download has started yet; otherwise Fetch answers
     * through the callback, and queued downloads count as downloading.
     */
    fun isDownload(listener: DownloadStatusListener) {
        if (fetch == null) {
            listener.isDownloading(false)
        }
        fetch?.getDownloadsWithStatus(
            listOf(Status.DOWNLOADING, Status.QUEUED),
            object : Func<List<Download>> {
                override fun call(result: List<Download>) {
                    listener.isDownloading(result.isNotEmpty())
                }
            })
    }

    /**
     * Reconciles the database with the current cache contents on the io scheduler, then posts the
     * download-status event on the main thread.
     */
    fun syncDatabaseWithImageFileAsync() {
        Single.fromCallable {
            DatabaseController.instance.syncDatabaseWithImageFile(FileController.instance.imagesCache)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> EventBus.getDefault().post(Constants.EVENT_BUS_UPDATE_CHAPTER_DOWNLOAD_STATUS) }
    }

    interface DownloadStatusListener {
        fun isDownloading(download: Boolean)
    }

    /**
     * A null manga does nothing; a failed insert stops the chain, so onRecorded never runs and no
     * file is downloaded.
     */
    private fun addDownloadMangaIntoDatabase(
        manga: Manga?,
        chapterIds: List<String?>,
        details: List<ChapterDetails>,
        onRecorded: () -> Unit
    ) {
        if (manga != null) {
            val downloadManga = DownloadManga()
            downloadManga.image = manga.image
            downloadManga.id = manga.id
            downloadManga.title = manga.title
            downloadManga.date = manga.updatedDate
            downloadManga.slug = manga.slug
            // The source is stored by its value, matching the chapter and image rows written
            // later.
            downloadManga.mangaSource = manga.mangaSource.value

            DatabaseController.instance.insertDownloadManga(
                downloadManga,
                object : DatabaseController.ActionListener {
                    override fun onSuccess() {
                        insertDownloadChaptersIntoDB(manga, chapterIds, details, onRecorded)
                    }

                    override fun onFailure(throwable: Throwable) {
                        SnackBarUtils.showGeneralNotify(context, R.string.download_error)
                    }
                })
        }
    }

    /**
     * Each row starts with isDownloaded false; its chapterDetailsId is derived exactly like the
     * map values in downloadChapters, so it equals the relative path of its file under the cache.
     */
    private fun insertDownloadChapterDetailsIntoDB(
        details: List<ChapterDetails>,
        onRecorded: () -> Unit
    ) {
        val arrayList = ArrayList<DownloadChapterDetails>()
        details.forEach {
            for (i in 0 until it.images.size) {
                val downloadChapterDetails = DownloadChapterDetails()
                downloadChapterDetails.isDownloaded = false
                downloadChapterDetails.title = it.images[i].title
                downloadChapterDetails.chapterDetailsId = it.getImageName(i).removePrefix("https://")
                    .removePrefix("http://")
                downloadChapterDetails.chapterId = it.chapterId
                downloadChapterDetails.mangaSource = it.mangaSource.value
                arrayList.add(downloadChapterDetails)
            }
        }
        // With no images at all nothing is inserted and onRecorded is not called.
        if (arrayList.isNotEmpty()) {
            DatabaseController.instance.insertDownloadChapterDetails(
                arrayList,
                object : DatabaseController.ActionListener {
                    override fun onSuccess() {
                        Log.d("Orvik", "success")
                        onRecorded()
                    }

                    override fun onFailure(throwable: Throwable) {
                        ErrorHandler.showError(throwable, context)
                    }

                })
        }
    }

    /**
     * Only chapters of manga.chapters whose id appears in chapterIds get a row; ids with no
     * matching chapter are skipped.
     */
    private fun insertDownloadChaptersIntoDB(
        manga: Manga?,
        chapterIds: List<String?>,
        details: List<ChapterDetails>,
        onRecorded: () -> Unit
    ) {
        if (manga != null) {
            val downloadChapterArrayList = ArrayList<DownloadChapter>()
            manga.chapters?.let { chapters ->
                if (chapters.isNotEmpty()) {
                    chapters.forEach {
                        if (chapterIds.contains(it.id)) {
                            val downloadChapter = DownloadChapter()
                            downloadChapter.number = it.number
                            downloadChapter.date = it.date
                            downloadChapter.title = it.title
                            downloadChapter.id = it.id
                            downloadChapter.mangaId = manga.id
                            downloadChapter.mangaSource = manga.mangaSource.value
                            downloadChapterArrayList.add(downloadChapter)
                        }
                    }
                }
            }
            // The insert is gated on details, not on the chapter list, so it runs even when no
            // chapter matched.
            if (details.isNotEmpty()) {
                DatabaseController.instance.insertDownloadChapter(
                    downloadChapterArrayList,
                    object : DatabaseController.ActionListener {

                        override fun onSuccess() {
                            insertDownloadChapterDetailsIntoDB(details, onRecorded)
                        }

                        override fun onFailure(throwable: Throwable) {
                            ErrorHandler.showError(throwable, context)
                        }
                    })
            }
        }
    }

    /**
     * A name is rejected when any segment, split on either slash, is exactly "..": "a/../b" gives
     * true, "a..b/c" gives false.
     */
    private fun hasParentSegment(name: String): Boolean =
        name.split('/', '\\').any { it == ".." }

    private fun downloadFiles(
        source: MangaSource?,
        title: String?,
        map: HashMap<String, String>
    ) {
        // Fetch retries on network gain and up to 3 times automatically, over an OkHttp client
        // with 60-second timeouts.
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .enableRetryOnNetworkGain(true)
            .setAutoRetryMaxAttempts(3)
            .setHttpDownloader(
                OkHttpDownloader(
                    OkHttpClient.Builder()
                        .readTimeout(60000L, TimeUnit.MILLISECONDS)
                        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                        .callTimeout(60000L, TimeUnit.MILLISECONDS)
                        .build(), Downloader.FileDownloaderType.PARALLEL
                )
            )
        // At most 2 parallel downloads for MangaBulu and 3 for the other two; a null source keeps
        // the library default.
        when (source) {
            MangaSource.MangaBulu -> fetchConfiguration.setDownloadConcurrentLimit(2)
            MangaSource.MangaHub, MangaSource.MangaInn -> fetchConfiguration.setDownloadConcurrentLimit(
                3
            )
            else -> {}
        }
        // Overwrites the shared field, so isDownload now reports on this instance.
        fetch = Fetch.getInstance(fetchConfiguration.build())

        val requests = ArrayList<Request>()

        map.keys.forEachIndexed { _, key ->
            val value = map[key]
            // Skipped entries never reach requests, so they are left out of the count the teardown
            // waits for.
            if (value != null && hasParentSegment(value)) return@forEachIndexed

            // The name is appended as is, so the cache path must supply any separator.
            val filePath = FileController.instance.imageCachePath + value
            val request = Request(key, filePath)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL
            // Each request gets a browser user agent with one of the randomIds entries appended.
            request.addHeader("Connection", "close")
            request.addHeader(
                Header.HeaderValue.USER_AGENT.value,
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.97 Safari/537.36 " +
                        randomIds[Random().nextInt(randomIds.size)]
            )
            requests.add(request)
        }
        // One group id tags every request of this call; the listener drops events from other
        // groups, since it also receives events for downloads enqueued by other calls.
        val groupId = IntUtils.getRandomNumber(0, Int.MAX_VALUE)


        requests.forEach {
            it.groupId = groupId
        }

        // Completions, errors and rejected enqueues increment this count, so it reaches
        // requests.size once every request has ended either way, and the teardown runs at that
        // point only. Progress is integer percent: 3 of 8 ended gives 300 / 8 = 37.
        var progressCount = 0
        val notificationId =
            NotificationController.instance.createDownloadProgressNotification(title)

        // Counts [count] more ended requests. On the last one the listener is removed and the
        // notification with it, and true is returned; before that the progress is updated.
        fun ended(count: Int, listener: FetchListener): Boolean {
            progressCount += count
            // Equality is reached only once, so the sync, listener removal and notification
            // removal happen a single time.
            if (progressCount == requests.size) {
                syncDatabaseWithImageFileAsync()
                fetch?.removeListener(listener)
                NotificationController
                    .instance
                    .removeDownloadProgressNotification(notificationId)
                Logger.d("$groupId Download Completed")
                return true
            }
            // Progress is updated only while requests remain, e.g. 2 of 5 ended shows 40.
            if (progressCount < requests.size) {
                NotificationController
                    .instance
                    .updateDownloadProgressNotification(
                        notificationId,
                        (progressCount * 100) / requests.size
                    )
            }
            return false
        }

        val listener = object : FetchListener {
            // Only completion and error advance the count; the other callbacks are left empty.
            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            }

            override fun onCompleted(download: Download) {
                if (download.group != groupId) return
                // The return value is ignored here; a completion that ends the batch only needs
                // the teardown inside ended.
                ended(1, this)
                Logger.d("$groupId Download Completed $progressCount / ${requests.size}")
            }

            override fun onAdded(download: Download) {

            }

            override fun onWaitingNetwork(download: Download) {
            }

            override fun onError(download: Download, error: com.tonyodev.fetch2.Error, throwable: Throwable?) {
                if (download.group != groupId) return
                // The error is shown and tracked only when this failure is the last request to
                // end; earlier failures only advance progress.
                if (ended(1, this)) {
                    throwable?.let { ErrorHandler.showError(it, context) }
                    throwable?.message?.let {
                        TrackingEvent.instance.downloadChaptersFail(
                            it,
                            source?.name
                        )
                    }
                }
                Logger.d("$groupId Download error $progressCount / ${requests.size}")

            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {

            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
            }

            override fun onPaused(download: Download) {
            }

            override fun onResumed(download: Download) {
            }

            override fun onCancelled(download: Download) {
            }

            override fun onRemoved(download: Download) {
            }

            override fun onDeleted(download: Download) {
            }

        }
        // Registered before enqueueing so no completion of this group is missed.
        fetch?.addListener(listener, false, true)
        // Requests rejected on enqueue never reach the listener, so they are counted here
        fetch?.enqueue(requests, Func { result ->
            val rejected = result.count { it.second != com.tonyodev.fetch2.Error.NONE }
            if (rejected > 0) ended(rejected, listener)
        })
    }
}
