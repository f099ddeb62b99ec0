/*
 * Lists the chapters of one manga that are stored for offline reading, lets the user open, delete
 * or reorder them, and starts a manga details request when more chapters are to be downloaded.
 * Chapters and read chapter ids both come from DatabaseController through callbacks. The read ids
 * are kept in a list shared with the DownloadChapterAdapter so that read rows can be marked. The
 * sort buttons flip newestFirst and then reload the list. The download button picks one of three
 * injected services by the manga's source and keeps the resulting subscription in disposable.
 */
package com.brirobex.mangaapp.ui.fragment.download_chapter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterAdapter
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemData
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemListener
import com.brirobex.mangaapp.utils.NetworkUtils
import com.brirobex.mangaapp.utils.SnackBarUtils

import javax.inject.Inject

import unnamed.DownloadDialogConsumer
import unnamed.ErrorConsumer
import unnamed.MangaDetailsTerminateAction

/**
 * The context is handed to the adapter and used for the network check and the snackbar. When manga
 * is null, loadData and the download button do nothing.
 */
class DownloadChapterFragmentPresenter (val manga: Manga?, val listener: DownloadChapterFragmentListener, override var context: Context?) : BaseRecyclerViewPresenter<DownloadChapterItemData?>(listener.swipeRefreshLayout), DownloadChapterItemListener {

    /**
     * The three services are set only when initInject runs through the application component, so
     * they must not be read before injection.
     */
    @Inject
    lateinit var mangaBuluService: MangaBuluService
    @Inject
    lateinit var mangaHubService: MangaHubService
    @Inject
    lateinit var mangaInnService: MangaInnService

    // true: chapters in stored order, false: reversed
    private var newestFirst = true

    /**
     * Ids of the chapters of this manga that have already been read. The same list object is
     * handed to the adapter in init, so it is refilled in place and never reassigned.
     */
    private var readChapterIds: MutableList<String>? = mutableListOf()

    init {
        // The adapter is built before any data is loaded and shares the items list and
        // readChapterIds with this presenter.
        adapter = DownloadChapterAdapter(items, context, this, readChapterIds, arrayListOf(), true)

        initData()

        loadReadChapterIds()
    }

    /**
     * Queries the read chapter ids for this manga's id and source, replaces the list contents and
     * asks the adapter to redraw every row. On failure the old ids stay as they were.
     */
    fun loadReadChapterIds() {
        DatabaseController.getInstance().getReadChapterIdsByMangaId(manga?.id, manga?.mangaSource, object : DatabaseController.QueryDBListener<String> {
            override fun onSuccess(items: List<String>) {
                readChapterIds?.clear()
                readChapterIds?.addAll(items)

                adapter?.notifyDataSetChanged()
            }

            override fun onFailure(throwable: Throwable) {

            }
        })
    }

    override fun initData() {
        super.initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    /**
     * Downloaded chapters are looked up by the manga id alone, and each chapter is wrapped in one
     * DownloadChapterItemData row.
     */
    override fun loadData() {
        super.loadData()
        manga?.let {
            DatabaseController.getInstance().getAllDownloadedChapter(it.id, object : DatabaseController.QueryDBListener<Chapter> {
                override fun onSuccess(items: List<Chapter>) {
                    // An empty result still calls addItems with an empty list so the list is
                    // updated even when nothing is downloaded. The item count is reported on both
                    // paths.
                    if (items.isNotEmpty()) {
                        val downloadChapterItemData = arrayListOf<DownloadChapterItemData>()
                        val tempChapters = arrayListOf<Chapter>()
                        // Example: stored chapters A, B, C give rows C, B, A when newestFirst is
                        // false, and rows A, B, C when it is true.
                        if(!newestFirst) {
                            tempChapters.addAll(items.reversed())
                        } else {
                            tempChapters.addAll(items)
                        }
                        for (chapter in tempChapters) {
                            val data = DownloadChapterItemData(chapter)
                            downloadChapterItemData.add(data)
                        }
                        addItems(downloadChapterItemData)

                        listener.updateItemCount(downloadChapterItemData.size)
                    } else {
                        addItems(listOf())
                        listener.updateItemCount(0)
                    }
                }

                override fun onFailure(throwable: Throwable) {

                }
            })

        }
    }

    /**
     * Opens the chapter in ContentViewerFragment inside FullScreenActivity in offline mode. The
     * item must be a DownloadChapterItemData, or the cast throws.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        item as DownloadChapterItemData
        val args = Bundle()
        args.putBoolean("KEY_OFFLINE_MODE", true)
        args.putParcelable("KEY_CHAPTER", item.chapter)

        val extras = Bundle()
        extras.putString(FullScreenActivity.KEY_FRAGMENT_TAG, ContentViewerFragment::class.java.name)
        extras.putBundle(FullScreenActivity.KEY_FRAGMENT_BUNDLE, args)
        listener.baseActivity?.startActivity(FullScreenActivity::class.java.name, extras)

        // History and read state are written after the viewer is started. The adapter row is then
        // marked directly, so it shows as read without waiting for a reload.
        DatabaseController.getInstance().insertHistoryManga(manga)
        DatabaseController.getInstance().insertReadChapter(manga?.id, item.chapter.id, manga?.mangaSource)
        (adapter as DownloadChapterAdapter).markReadChapter(item.chapter.id)
    }

    /**
     * A null chapter is ignored. After the delete call, the refresh is posted to run 100 ms later
     * on the current thread's Handler rather than at once.
     */
    override fun onDeleteItem(chapter: Chapter?) {
        if (chapter != null) {
            DatabaseController.getInstance().deleteDownloadChapter(chapter)
            Handler().postDelayed({
                onRefreshWithoutIndicator()
            }, 100)
        }
    }

    /**
     * Returns one listener shared by the two sort buttons and the download button, and views with
     * any other id are ignored. Each sort button reloads the list before it notifies the fragment.
     */
    fun onItemClicked() : View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.btn_newest -> {
                    newestFirst = true
                    onRefreshWithoutIndicator()
                    listener.newestClicked()
                }
                R.id.btn_oldest -> {
                    newestFirst = false
                    onRefreshWithoutIndicator()
                    listener.oldestClicked()
                }
                R.id.bt_download_more -> {
                    // Without a network only a snackbar is shown. With a network but a null manga,
                    // nothing happens.
                    if (NetworkUtils.isInternetAvailable(context)) {
                        if (manga != null) {
                            listener.showProgress()
                            // The current disposable is handed to RxScheduler.onStop before it is
                            // replaced by the new request.
                            RxScheduler.onStop(disposable)
                            // Fetch the manga details from the service the manga came from
                            when (manga.mangaSource) {
                                MangaSource.MangaHub -> {
                                    // MangaHub is queried by the manga id, while the other two
                                    // services take the whole manga.
                                    disposable = mangaHubService.getMangaDetails(manga.id)
                                        .doOnTerminate(MangaDetailsTerminateAction(0, this))
                                        .subscribe(DownloadDialogConsumer(0, this), ErrorConsumer(0, this))
                                }
                                MangaSource.MangaBulu -> {
                                    disposable = mangaBuluService.getMangaDetails(manga)
                                        .doOnTerminate(MangaDetailsTerminateAction(2, this))
                                        .subscribe(DownloadDialogConsumer(2, this), ErrorConsumer(2, this))
                                }
                                MangaSource.MangaInn -> {
                                    disposable = mangaInnService.getMangaDetails(manga)
                                        .doOnTerminate(MangaDetailsTerminateAction(1, this))
                                        .subscribe(DownloadDialogConsumer(1, this), ErrorConsumer(1, this))
                                }
                            }
                        }
                    } else {
                        SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
                    }
                }
            }
        }
    }

    /**
     * Read ids are requested before the base refresh, so the read markers are reloaded together
     * with the chapter list.
     */
    override fun onRefreshWithoutIndicator() {
        loadReadChapterIds()
        super.onRefreshWithoutIndicator()
    }
}
