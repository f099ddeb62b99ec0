/*
 * Loads a manga chapter's page images into a ContentAdapter list and keeps appending the following
 * chapters as reading continues. In offline mode it reads the stored ChapterDetails for the given
 * chapter from DatabaseController once. Otherwise it picks the MangaInn, MangaBulu or MangaHub
 * service by the manga's source and subscribes to that service's chapter request. Results go to
 * ChapterDetailsConsumer, which adds the images with ad items mixed in, advances currentChapter to
 * the next chapter and sets isLoadMore from whether one exists. Taps on items become page moves or
 * a center action through the listener, following its reading direction.
 */
package com.brirobex.mangaapp.ui.fragment.content_viewer

import android.content.Context

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.list.content_viewer.ContentAdapter
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemData
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemListener
import com.brirobex.mangaapp.utils.NetworkUtils
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.brirobex.mangaapp.utils.UIUtils

import io.reactivex.functions.Consumer

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class ContentViewerFragmentPresenter(
    val manga: Manga?, private val offlineMode: Boolean, val chapter: Chapter?,
    val listener: ContentViewerFragmentListener, override var context: Context?
) : BaseRecyclerViewPresenter<ContentItemData?>(),
    ContentItemListener {

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    /**
     * An ad goes in whenever the batch size plus the carried-over adPosition reaches a multiple of
     * adInterval.
     */
    private val adInterval = 5
    private val maxAdCount = 8
    /**
     * Shared by every chapter this presenter loads, so the cap counts ads across the whole
     * session, not per chapter.
     */
    private var adItemCount = 0
    /**
     * Starts as the constructor's chapter and is replaced by the next chapter after each
     * successful online load.
     */
    var currentChapter: Chapter? = null

    init {
        adapter = ContentAdapter(items, context, this, offlineMode)
        currentChapter = chapter
        // Online mode with no connection only shows a notice: initData is skipped, so no progress
        // indicator is shown and nothing is requested.
        if (!offlineMode && !NetworkUtils.isInternetAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
        } else {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        // The offline path loads only the passed chapter and then returns, so currentChapter is
        // never advanced here.
        if (offlineMode && chapter != null) {
            DatabaseController.getInstance().getAllChapterDetailsByChapterId(chapter,
                object : DatabaseController.SingleQueryDBListener<ChapterDetails> {
                    override fun onSuccess(item: ChapterDetails) {
                        addDataToItemData(item, 0)
                        listener.hideProgress()
                    }

                    override fun onFailure(throwable: Throwable) {
                        listener.hideProgress()
                        ErrorHandler.showError(throwable, context)
                    }
                })
            return
        }
        var adPosition = 0
        currentChapter?.id?.let { currentChapterId ->
            val isNewChapter = items.isNotEmpty()
            // A non-empty list means an earlier chapter is already shown and this call appends the
            // next one. It marks that chapter as read, posts a refresh event and works out how far
            // the list is from its last ad.
            if (isNewChapter) {
                UIUtils.showToast(context, R.string.content_viewer_loading_next_chapter)
                DatabaseController.getInstance().insertReadChapter(manga?.id, currentChapterId, manga?.mangaSource)
                EventBus.getDefault().post("EVENT_BUS_REFRESH_DETAIL")
                adPosition = calculateAdPosition()
            }
            // Hands the previous subscription to RxScheduler.onStop before disposable is
            // overwritten by the new request.
            RxScheduler.onStop(disposable)
            when (manga?.mangaSource) {
                MangaSource.MangaInn -> {
                    // doOnTerminate hides progress after either success or error, and the error
                    // consumer only reports the throwable.
                    disposable = mangaInnService
                        .getChapterDetails(manga, currentChapter!!)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe(
                            ChapterDetailsConsumer(1, this, adPosition),
                            Consumer { throwable -> ErrorHandler.showError(throwable, context) })
                }
                MangaSource.MangaBulu -> {
                    disposable = mangaBuluService
                        .getChapterDetails(manga, currentChapter!!)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe(
                            ChapterDetailsConsumer(2, this, adPosition),
                            Consumer { throwable -> ErrorHandler.showError(throwable, context) })
                }
                MangaSource.MangaHub -> {
                    // Without a chapter number no MangaHub request is made and loadData returns.
                    // The title falls back to the number when it is missing.
                    val chapterNumber: Double = currentChapter?.number?.toDouble() ?: return
                    val chapterTitle = currentChapter?.title ?: currentChapter?.number
                    disposable = mangaHubService
                        .getChapterDetails(manga!!.id, chapterNumber, chapterTitle)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe(
                            ChapterDetailsConsumer(0, this, adPosition),
                            Consumer { throwable -> ErrorHandler.showError(throwable, context) })
                }
                null -> {}
            }
        }
    }

    // Counts items from the end of the list back to and including the last ad item; 0 if there is none
    private fun calculateAdPosition(): Int {
        if (items.isNotEmpty()) {
            var position = 0
            // Example: items [image, ad, image, image] counts 1 and 2 for the trailing images and
            // 3 at the ad, so it returns 3.
            for (i in items.size - 1 downTo 0) {
                position++
                if (items[i]?.itemType == ContentAdapter.TYPE_ITEM_ADS) return position
            }
        }
        return 0
    }

    override fun onItemClicked(
        chapterDetails: ChapterDetails?, imagePosition: Int?, x: Float, y: Float
    ) {
        // x below 0.3 is the left zone, above 0.7 the right zone, and anything between is a center
        // tap.
        if (x < 0.3) {
            when (listener.readingDirection) {
                ReadingDirection.LEFT_TO_RIGHT -> {
                    // Moving back needs imagePosition to be at least 1.
                    if (imagePosition != null && imagePosition - 1 >= 0) {
                        listener.moveToPreviousItem(chapterDetails, imagePosition)
                    }
                }
                else -> {
                    // Moving forward needs imagePosition + 1 to fall inside items, and that count
                    // includes ad items.
                    if (imagePosition != null && imagePosition + 1 < items.size) {
                        listener.moveToNextItem(chapterDetails, imagePosition)
                    }
                }
            }
        } else {
            if (x > 0.7) {
                // For LEFT_TO_RIGHT the right zone moves forward. Every other direction swaps the
                // two zones.
                when (listener.readingDirection) {
                    ReadingDirection.LEFT_TO_RIGHT -> {
                        if (imagePosition != null && imagePosition + 1 < items.size) {
                            listener.moveToNextItem(chapterDetails, imagePosition)
                        }
                    }
                    else -> {
                        if (imagePosition != null && imagePosition - 1 >= 0) {
                            listener.moveToPreviousItem(chapterDetails, imagePosition)
                        }
                    }
                }
            } else {
                listener.onCenterClicked(chapterDetails, imagePosition)
            }
        }
    }

    // Adds the chapter's images in reverse order, inserting an ad item every adInterval items
    private fun addDataToItemData(chapterDetails: ChapterDetails, adPosition: Int) {
        val newDataItems: MutableList<ContentItemData> = ArrayList()
        for (i in chapterDetails.images.size - 1 downTo 0) {
            newDataItems.add(ContentItemData(chapterDetails, i))
            // Example with 7 images, adPosition 0 and no ads yet: images 6 to 2 make the size 5,
            // so an ad follows, then images 1 and 0. With adPosition 3, the first ad comes after
            // two images. Ads keep being added while adItemCount is at most maxAdCount.
            if (adItemCount <= maxAdCount && (newDataItems.size + adPosition) % adInterval == 0) {
                newDataItems.add(ContentItemData())
                adItemCount++
            }
        }
        // initChapterReading fires only when the list was empty before this batch, that is, for
        // the first chapter shown.
        if (items.isEmpty()) {
            listener.initChapterReading(chapterDetails)
        }
        // Newly loaded chapters are appended after the items already in the list.
        addItems(newDataItems)
        listener.onGetChapterDetailsSuccess(chapterDetails)
    }

    val contentAdapter: ContentAdapter?
        get() = adapter as ContentAdapter

    class ChapterDetailsConsumer(
        private val flag: Int,
        private val presenter: ContentViewerFragmentPresenter,
        private val adPosition: Int
    ) : Consumer<ChapterDetails> {
        @Throws(Exception::class)
        override fun accept(chapterDetails: ChapterDetails?) {
            if (chapterDetails == null) return
            when (flag) {
                0 -> {
                    presenter.addDataToItemData(chapterDetails, adPosition)
                    val nextChapter = presenter.manga?.findNextChapterByNumber(presenter.currentChapter?.number)
                    presenter.currentChapter = nextChapter
                }
                1 -> {
                    presenter.addDataToItemData(chapterDetails, adPosition)
                    val nextChapter = presenter.manga?.findNextChapterByChapterId(presenter.currentChapter?.id)
                    presenter.currentChapter = nextChapter
                }
                2 -> {
                    presenter.addDataToItemData(chapterDetails, adPosition)
                    val nextChapter = presenter.manga?.findNextChapterByChapterId(presenter.currentChapter?.id)
                    presenter.currentChapter = nextChapter
                }
                else -> throw NullPointerException()
            }
            // Loading more stays enabled only while a next chapter was found. A null result
            // returns before this line and leaves it unchanged.
            presenter.isLoadMore = presenter.currentChapter != null
        }
    }
}
