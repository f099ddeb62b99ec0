/*
 * Presents a manga's chapter list in a recycler view and opens a chosen chapter in a full-screen
 * viewer. On construction it builds a ChapterAdapter that shares the items list and the read and
 * downloaded id lists. It then loads data and queries the database for downloaded and read chapter
 * ids, whose callbacks refill those shared lists in place and redraw the adapter. loadData fills
 * items from the manga's chapters in stored or reversed order, and the sort buttons flip that
 * order and refresh, which requeries chapter states first. A tapped chapter is only stored in
 * selectedChapter; loadChapterDetails opens the stored chapter, writes history and read state, and
 * marks it read in the adapter.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.chapters

import android.content.Context
import android.os.Bundle
import android.view.View

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragment
import com.brirobex.mangaapp.ui.list.chapters.ChapterAdapter
import com.brirobex.mangaapp.ui.list.chapters.ChapterItemData
import com.brirobex.mangaapp.ui.list.chapters.ChapterItemListener

class ChaptersFragmentPresenter(
    private val manga: Manga?,
    private val listener: ChaptersFragmentListener?,
    override val context: Context?
) : BaseRecyclerViewPresenter<ChapterItemData>(), ChapterItemListener {
    /**
     * Set by an item click or by clickContinueReading; loadChapterDetails does nothing while it is
     * null.
     */
    var selectedChapter: Chapter? = null
    /**
     * True keeps the order of manga.chapters; false makes loadData reverse it.
     */
    var newest: Boolean = true
    /**
     * The adapter holds this same list instance, so the database callback clears and refills it
     * rather than assigning a new list, which would leave the adapter reading old ids.
     */
    var readChapterIds: MutableList<String>? = ArrayList<String>()
    /**
     * Shared with the adapter in the same way, so it is only ever refilled in place.
     */
    val downloadedChapterIds: ArrayList<String> = ArrayList<String>()

    init {
        MyApplication.instance().appComponent.plusRoomComponent(RoomModule()).inject(this)
        adapter =
            ChapterAdapter(
                items,
                context,
                this,
                readChapterIds,
                downloadedChapterIds
            )
        initData()
        // Runs after the adapter is set so the query callbacks have an adapter to notify.
        loadChapterStates()
    }

    fun loadChapterStates() {
        if (manga != null) {
            // Downloaded chapters are queried only when a manga is present; a failed query is
            // ignored and keeps the previous ids.
            DatabaseController.getInstance()
                .getAllDownloadedChapter(manga.id,
                    object : DatabaseController.QueryDBListener<Chapter> {
                        override fun onSuccess(list: List<Chapter>) {
                            val ids: MutableList<String> = ArrayList<String>()
                            for (chapter in list) {
                                ids.add(chapter.id)
                            }
                            // Cleared before adding so repeated refreshes do not pile up duplicate
                            // ids.
                            downloadedChapterIds.clear()
                            downloadedChapterIds.addAll(ids)
                            adapter?.notifyDataSetChanged()
                        }

                        override fun onFailure(throwable: Throwable) {
                        }
                    })
        }

        // This query runs even with a null manga, passing a null id and source.
        DatabaseController.getInstance()
            .getReadChapterIdsByMangaId(manga?.id, manga?.mangaSource,
                object : DatabaseController.QueryDBListener<String> {
                    override fun onSuccess(list: List<String>) {
                        readChapterIds?.clear()
                        readChapterIds?.addAll(list)
                        adapter?.notifyDataSetChanged()
                        // The continue button is shown only when at least one read id came back.
                        listener?.showContinueReadingBtn(!readChapterIds.isNullOrEmpty())
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                })
    }

    fun clickContinueReading() {
        // The last stored id is taken regardless of chapter order, e.g. read ids [c1, c5, c3]
        // continue from c3; null when nothing has been read.
        val lastClickedId = readChapterIds?.lastOrNull()
        val nextChapter: Chapter? = manga?.findNextChapterByChapterId(lastClickedId)
        // If no next chapter is found, the selection is left unchanged and nothing opens.
        if (nextChapter != null) {
            selectedChapter = nextChapter
            loadChapterDetails()
        }
    }

    fun getDescription(): String? {
        return manga?.description
    }

    fun getListener(): ChaptersFragmentListener? {
        return listener
    }

    fun getManga(): Manga? {
        return manga
    }

    fun getStatus(): String? {
        return manga?.statusText
    }

    override fun initData() {
        super.initData()
    }

    fun loadChapterDetails() {
        selectedChapter?.let { selectedChapter ->
            // (1) Put data
            val data = Bundle()
            data.putParcelable("KEY_MANGA", manga)
            data.putParcelable("KEY_CHAPTER", selectedChapter)

            // (2) Put value into bundle
            val extras = Bundle()
            extras.putString(FullScreenActivity.KEY_FRAGMENT_TAG, ContentViewerFragment::class.java.name)
            extras.putBundle(FullScreenActivity.KEY_FRAGMENT_BUNDLE, data)

            // (3) Start the full screen activity through the listener
            if (listener != null) {
                // Without a listener or activity the viewer is not opened, but history and read
                // state below are still written.
                val baseActivity: BaseAppCompatActivity? = listener.baseActivity
                if (baseActivity != null) {
                    baseActivity.startActivity(FullScreenActivity::class.java.name, extras)
                }
            }
            // (4) Add to history and mark the chapter as read
            DatabaseController.getInstance()
                .insertHistoryManga(manga)
            // The read state is recorded both in the database and, just below, in the adapter, so
            // the list updates without waiting for a requery.
            val chapterId: String = selectedChapter.id
            DatabaseController.getInstance()
                .insertReadChapter(manga?.id, chapterId, manga?.mangaSource)

            // Mark read
            (adapter as ChapterAdapter).markReadChapter(chapterId)
        }
    }

    override fun loadData() {
        super.loadData()
        val listData: MutableList<ChapterItemData> = ArrayList<ChapterItemData>()
        var listChapters: List<Chapter>? = manga?.chapters
        // For example, chapters [A, B, C] become [C, B, A] when oldest is chosen.
        if (!newest) {
            listChapters = listChapters?.reversed()
        }
        // With no chapters addItems is skipped, so the list keeps whatever the base loadData left.
        if (!listChapters.isNullOrEmpty()) {
            for (chapter in listChapters) {
                listData.add(ChapterItemData(chapter))
            }
            addItems(listData)
        }
    }

    override fun <T> onClickItem(t: T) {
        super.onClickItem(t)
        // The click only records the selection; the cast requires the clicked item to be a
        // Chapter.
        selectedChapter = t as Chapter
        // show ads if needed
        listener?.showInterstitialAds()
        // Tracking item viewed
        TrackingEvent.getInstance().viewChapter()
    }

    override fun initInject() {
    }

    /**
     * Each call returns a new listener; only the two sort buttons are handled and other view ids
     * are ignored.
     */
    fun onItemClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.btn_newest -> {
                        // The flag is set before refreshing so the reload uses the new order.
                        newest = true
                        onRefreshWithoutIndicator()
                        listener?.newestClicked()
                    }

                    R.id.btn_oldest -> {
                        newest = false
                        onRefreshWithoutIndicator()
                        listener?.oldestClicked()
                    }
                }
            }
        }
    }

    override fun onRefreshWithoutIndicator() {
        // Chapter states are requeried before the base refresh reloads the list.
        loadChapterStates()
        super.onRefreshWithoutIndicator()
    }
}
