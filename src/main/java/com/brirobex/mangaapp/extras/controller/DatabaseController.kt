/*
 * Wraps the database repositories for downloaded manga, chapters and page details, favorites,
 * history and read chapters behind one lazily created singleton. Each method builds an RxJava
 * chain that runs the repository work on Schedulers.single() and delivers the outcome on the
 * Android main thread. Results go either to a caller's listener or, for writes with no listener,
 * failures go to ErrorHandler. Compound operations such as deleting a downloaded manga or syncing
 * with image files are built from these methods: they read first, then queue deletes from the
 * main-thread callbacks. The injected fields are filled in the constructor, so the instance can be
 * used as soon as it is obtained.
 */
package com.brirobex.mangaapp.extras.controller

import android.content.Context
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.database.entity.FavoriteManga
import com.brirobex.mangaapp.database.entity.HistoryManga
import com.brirobex.mangaapp.database.entity.ReadChapter
import com.brirobex.mangaapp.database.repository.chapter.ChapterRepository
import com.brirobex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository
import com.brirobex.mangaapp.database.repository.favorite.FavoriteMangaRepository
import com.brirobex.mangaapp.database.repository.history.HistoryMangaRepository
import com.brirobex.mangaapp.database.repository.manga.MangaRepository
import com.brirobex.mangaapp.database.repository.read_chapter.ReadChapterRepository
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.utils.ConvertUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reads and writes run in turn on one thread, so a screen refreshed right after a write reads it.
 */
class DatabaseController {

    /**
     * Used only as the context handed to ErrorHandler.showError when a write without a listener
     * fails.
     */
    @Inject
    lateinit var context:Context

    companion object {
        /**
         * Delegates to Holder.holder, so only one controller is ever built, on the first call to
         * either accessor below.
         */
        private val lazyInstance: DatabaseController by lazy {
            Holder.holder
        }

        fun getInstance(): DatabaseController {
            return lazyInstance
        }

        @get:JvmName("instance") val instance: DatabaseController get() = lazyInstance
    }

    // Holds the single shared instance, created on first access.
    object Holder {
        val holder = DatabaseController()
    }

    /**
     * Injection runs inside the constructor, so every lateinit field is set before any method can
     * be called on the instance.
     */
    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule())
            .inject(this)
    }

    /**
     * Holds the subscriptions these methods start, so they can be disposed together.
     */
    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var chapterRepository: ChapterRepository

    @Inject
    lateinit var mangaRepository: MangaRepository

    @Inject
    lateinit var favoriteMangaRepository: FavoriteMangaRepository

    @Inject
    lateinit var chapterDetailsRepository: ChapterDetailsRepository

    @Inject
    lateinit var readChapterRepository: ReadChapterRepository

    @Inject
    lateinit var historyMangaRepository: HistoryMangaRepository


    /**
     * The listener is called on the main thread once the insert has finished on the database thread.
     */
    fun insertDownloadManga(downloadManga: DownloadManga,actionListener: ActionListener){
        // fromRunnable defers the insert until subscription, so it runs on the single scheduler
        // thread rather than the caller's thread.
        compositeDisposable.add(Completable.fromRunnable {
            mangaRepository.insertDownloadManga(downloadManga)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                actionListener.onSuccess()
            },{
                // Failures reach the listener on the main thread as well, so callers can touch the
                // UI in either callback.
                actionListener.onFailure(it)
            }))
    }


    /**
     * Same pattern as insertDownloadManga, writing the whole list in one repository call.
     */
    fun insertDownloadChapter(downloadChapters: List<DownloadChapter>,actionListener: ActionListener){
        compositeDisposable.add(Completable.fromRunnable {
            chapterRepository.insertDownloadChapter(downloadChapters)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                actionListener.onSuccess()
            },{
                actionListener.onFailure(it)
            }))
    }

    /**
     * Same pattern again, for the per-page detail rows of downloaded chapters.
     */
    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>,actionListener: ActionListener){

        compositeDisposable.add(Completable.fromRunnable {
            chapterDetailsRepository.insertDownloadChapterDetails(downloadChapterDetails)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                actionListener.onSuccess()
            },{
                actionListener.onFailure(it)
            }))
    }

    /**
     * Loads the stored detail rows for chapter.id and passes both the original chapter and those
     * rows to ConvertUtils, which builds the single ChapterDetails handed to the listener.
     */
    fun getAllChapterDetailsByChapterId(chapter: Chapter,listener: SingleQueryDBListener<ChapterDetails>){
        compositeDisposable.add(chapterDetailsRepository.getDownloadChaptersDetailsByChapterId(chapter.id)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This map sits after observeOn, so the conversion runs on the main thread, not
                // the database thread.
                ConvertUtils.convertDownloadChapterDetailsToChapterDetails(chapter,it)
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))

    }


    /**
     * Reads every downloaded manga row and converts the list to app Manga objects before the
     * listener sees it.
     */
    fun getAllDownloadedManga(listener: QueryDBListener<Manga>){
        compositeDisposable.add(mangaRepository.getGetDownloadMangas()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                    ConvertUtils.convertDownloadMangaToManga(it)
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))
    }

    /**
     * Only chapters stored under the given mangaId are loaded and converted.
     */
    fun getAllDownloadedChapter(mangaId:String,listener: QueryDBListener<Chapter>){
        compositeDisposable.add(chapterRepository.getDownloadChaptersByMangaId(mangaId)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ConvertUtils.convertDownloadChapterToChapter(it)
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))
    }

    /**
     * A null manga queues nothing and gives no feedback; there is no listener, so callers only
     * learn of failures through ErrorHandler.
     */
    fun insertFavoriteManga(manga: Manga?) {
        if(manga!=null)
        compositeDisposable.add(Completable.fromRunnable {
            val favoriteManga = FavoriteManga()
            favoriteManga.id = manga.id;
            favoriteManga.title = manga.title;
            favoriteManga.image = manga.image;
            favoriteManga.date = manga.createdDate;
            favoriteManga.status = manga.status?.value;
            favoriteManga.updatedDate = manga.updatedDate;
            favoriteManga.category = manga.categoryStr;
            favoriteManga.hits = manga.hits;
            // A null slug is stored as an empty string.
            favoriteManga.slug = manga.slug ?: "";
            favoriteManga.mangaSource = manga.mangaSource.value;
            favoriteMangaRepository.insertFavoriteManga(favoriteManga)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            },{
                ErrorHandler.showError(it,context)
            }))
    }

    /**
     * Copies the same fields as insertFavoriteManga, but into a HistoryManga row through the
     * history repository.
     */
    fun insertHistoryManga(manga: Manga?) {
        if(manga!=null) {
            compositeDisposable.add(Completable.fromRunnable {
                val historyManga = HistoryManga()
                historyManga.id = manga.id;
                historyManga.title = manga.title;
                historyManga.image = manga.image;
                historyManga.date = manga.createdDate;
                historyManga.status = manga.status?.value;
                historyManga.updatedDate = manga.updatedDate;
                historyManga.category = manga.categoryStr;
                historyManga.hits = manga.hits;
                historyManga.slug = manga.slug ?: "";
                historyManga.mangaSource = manga.mangaSource.value;
                historyMangaRepository.insertHistoryManga(historyManga)
            }.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    ErrorHandler.showError(it,context)

                }))
        }
    }

    /**
     * A null or empty list queues nothing, which lets syncDatabaseWithImageFile call this with an
     * empty result freely.
     */
    fun deleteDownloadManga(mangaIds: List<String>?) {
        if(mangaIds!=null && mangaIds.isNotEmpty()) {
            compositeDisposable.add(Completable.fromRunnable {
                mangaRepository.deleteDownloadMangaByIds(mangaIds)
            }.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    ErrorHandler.showError(it,context)
                }))
        }
    }

    /**
     * Same guard as above: a null or empty list of chapter ids queues no delete.
     */
    fun deleteDownloadChapters(chapterIds: List<String>?) {
        if(chapterIds!=null && chapterIds.isNotEmpty()) {
            compositeDisposable.add(Completable.fromRunnable {
                chapterRepository.deleteDownloadChapterByIds(chapterIds)
            }.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    ErrorHandler.showError(it,context)
                }))
        }
    }

    /**
     * A null or empty id is ignored without any error.
     */
    fun deleteFavoriteManga(favoriteMangaId: String?) {
        if(favoriteMangaId!=null && favoriteMangaId.isNotEmpty()) {
            compositeDisposable.add(Completable.fromRunnable {
                favoriteMangaRepository.deleteFavoriteMangaById(favoriteMangaId)
            }.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    ErrorHandler.showError(it,context)
                }))
        }
    }

    /**
     * Reports through the listener whether a favorite row exists for the id.
     */
    fun isFavoriteManga(favoriteMangaId: String?, listener: SingleQueryDBListener<Boolean>) {

        // On a null or empty id the listener is never called, so callers must not wait for an
        // answer in that case.
        if(favoriteMangaId==null || favoriteMangaId.isEmpty()){return}

        compositeDisposable.add(favoriteMangaRepository.getFavoriteMangaById(favoriteMangaId)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                    ConvertUtils.convertFavoriteToManga(it)
            }
            .subscribe({
                // Any emitted favorite means the row exists.
                listener.onSuccess(it!=null)
            },{
                listener.onFailure(it)
            },{
                // The third callback is completion with no value, meaning no favorite row was
                // found, which is reported as false.
                listener.onSuccess(false)
            }))
    }

    fun getAllFavoriteManga(listener: QueryDBListener<Manga>) {
        compositeDisposable.add(favoriteMangaRepository.getGetFavoriteMangas()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ConvertUtils.convertFavoriteToManga(it)
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))
    }

    /**
     * Both ids must be non-empty; a null mangaSource is stored as a null value on the row.
     */
    fun insertReadChapter(mangaId: String?, chapterId: String?, mangaSource: MangaSource?) {
        if(mangaId==null || mangaId.isEmpty() || chapterId==null || chapterId.isEmpty()){return}

        compositeDisposable.add(Completable.fromRunnable {
            val readChapter = ReadChapter()
            readChapter.id = chapterId
            readChapter.mangaId = mangaId
            readChapter.mangaSource = mangaSource?.value
            readChapterRepository.insertReadChapter(readChapter)
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            },{
                ErrorHandler.showError(it,context)
            }))
    }

    fun getReadChapterIdsByMangaId(mangaId: String?, mangaSource: MangaSource?, listener: QueryDBListener<String>) {

        if(mangaId==null || mangaId.isEmpty()){return}


        // A null mangaSource falls back to MangaSource.MangaInn, so getReadChapterIdsByMangaId(id,
        // null, l) queries with MangaInn's value.
        compositeDisposable.add(readChapterRepository.getReadChaptersBy(mangaId,(mangaSource?:MangaSource.MangaInn).value)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Keeps only the chapter ids; no matching rows gives an empty list rather than a
                // failure.
                val array = ArrayList<String>()
                it.forEach {
                    array.add(it.id)
                }
                return@map array
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))
    }

    fun getAllHistoryManga(listener: QueryDBListener<Manga>) {
        compositeDisposable.add(historyMangaRepository.getGetHistoryMangas()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ConvertUtils.convertHistoryToManga(it)
            }
            .subscribe({
                listener.onSuccess(it)
            },{
                listener.onFailure(it)
            }))
    }

    /**
     * Clears every read-chapter row; failures go to ErrorHandler.
     */
    fun deleteAllReadChapter() {
        compositeDisposable.add(Completable.fromRunnable {
            readChapterRepository.deleteAllReadChapter()
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            },{
                ErrorHandler.showError(it,context)
            }))
    }

    /**
     * Clears every history row; failures go to ErrorHandler.
     */
    fun deleteAllHistoryManga() {
        compositeDisposable.add(Completable.fromRunnable {
            historyMangaRepository.deleteAllHistoryManga()
        }.subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            },{
                ErrorHandler.showError(it,context)
            }))
    }

    /**
     * Deletes one downloaded chapter: first its page details are loaded to learn the image file
     * names, then the chapter row and those files are removed.
     */
    fun deleteDownloadChapter(chapter: Chapter){

        getAllChapterDetailsByChapterId(chapter,object : SingleQueryDBListener<ChapterDetails> {
            override fun onSuccess(item: ChapterDetails) {

                val fileNames = ArrayList<String>()


                item.images.forEach {
                    fileNames.add(it.url)
                }

                val ids = ArrayList<String>()
                ids.add(chapter.id)
                // The row delete is only queued on the database thread, while the file deletion is
                // called right after on the main thread, so the files may go first.
                this@DatabaseController.deleteDownloadChapters(ids)
                FileController.instance.deleteImageFile(fileNames)
            }

            // If the details cannot be loaded, neither the chapter row nor its files are deleted.
            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Reconciles stored downloads with the image files actually present, given as file names that
     * are matched against chapterDetailsId.
     */
    fun syncDatabaseWithImageFile(imageFileNames: List<String?>) {

        val mangaMaybe = mangaRepository.getGetDownloadMangas()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())

        val chapterMaybe = chapterRepository.getGetDownloadChapter()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())

        val chapterDetailsMayBe = chapterDetailsRepository.getGetDownloadChapterDetails()
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())


        // Maybe.zip waits for all three reads; if any of them completes without a value, the
        // combining function is not run.
        Maybe.zip(mangaMaybe, chapterMaybe,chapterDetailsMayBe,
           Function3<List<DownloadManga>, List<DownloadChapter>, List<DownloadChapterDetails>, Any> { downloadMangas, downloadChapters, downloadChapterDetails ->

               downloadChapterDetails.forEach {
                   // A detail is marked downloaded only if its chapterDetailsId appears among the
                   // file names; for example, ids a, b and c with files [a] mark only a.
                   it.isDownloaded = imageFileNames.contains(it.chapterDetailsId)
               }

               val chapterIds = ArrayList<String>()
               downloadChapters.forEach {
                  val chapterDetails = downloadChapterDetails.filter { details ->
                       details.chapterId == it.id  &&  details.isDownloaded
                   }
                   // A chapter is dropped when none of its details is downloaded; a chapter with
                   // three details and no matching files lands in chapterIds.
                   if(chapterDetails.isEmpty()){
                       chapterIds.add(it.id)
                   }
               }

               val mangaIds = ArrayList<String>()

               downloadMangas.forEach {
                   val chapters = downloadChapters.filter { downloadChapter ->
                       downloadChapter.mangaId == it.id && !chapterIds.contains(downloadChapter.id)
                   }

                   // A manga is dropped when every chapter it has is being dropped, and also when
                   // it has no downloaded chapters at all.
                   if(chapters.isEmpty()){
                       mangaIds.add(it.id)
                   }
               }

               // The update and the two deletes below are separate async jobs, run in this order
               // on the database thread.
               compositeDisposable.add(Completable.fromRunnable {
                   chapterDetailsRepository.updateDownloadChapterDetails(downloadChapterDetails)
               }.subscribeOn(Schedulers.single())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe({
                   },{
                       ErrorHandler.showError(it,context)
                   }))

               deleteDownloadChapters(chapterIds)
               deleteDownloadManga(mangaIds)
               // Function3 must return a value; this 0 is discarded by the empty subscribe.
               0
           }  ).subscribe()

    }

    /**
     * Deletes a downloaded manga by first loading its chapters and deleting each one together with
     * its image files, then deleting the manga row.
     */
    fun deleteDownloadManga(manga: Manga?) {
        if(manga!=null && manga.id!=null) {
            val mangaId = manga.id

            getAllDownloadedChapter(mangaId!!,object : QueryDBListener<Chapter> {
                override fun onSuccess(items: List<Chapter>) {
                    items.forEach {
                        deleteDownloadChapter(it)
                    }
                    // This delete is queued immediately, while each chapter row's delete is queued
                    // only after its detail read returns, so the manga row is removed first.
                    this@DatabaseController.deleteDownloadManga(listOf(mangaId))
                }

                // If the chapter list cannot be loaded, nothing is deleted, not even the manga
                // row.
                override fun onFailure(throwable: Throwable) {
                }
            })

        }
    }


    /**
     * Callback for writes that return no data; both methods run on the main thread.
     */
    interface ActionListener{
        fun onSuccess()
        fun onFailure(throwable: Throwable)
    }

    /**
     * Callback for queries that return a list, delivered on the main thread.
     */
    interface QueryDBListener<T>{
        fun onSuccess(items: List<T>)
        fun onFailure(throwable: Throwable)
    }


    /**
     * Callback for queries that return a single value, delivered on the main thread.
     */
    interface SingleQueryDBListener<T>{
        fun onSuccess(item: T)
        fun onFailure(throwable: Throwable)
    }

}
