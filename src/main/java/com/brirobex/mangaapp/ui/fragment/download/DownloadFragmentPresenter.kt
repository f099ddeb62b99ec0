/*
 * Loads downloaded manga from DatabaseController, orders them by the current sort mode, keeps only
 * those whose source is enabled and pushes them into a MangaAdapter. Sort changes set sortMode and
 * then call onRefresh, so the next loadData applies the new order. Item clicks navigate to the
 * chapter view with the manga in a bundle. Deletions remove the record and reload the list shortly
 * after.
 */
package com.brirobex.mangaapp.ui.fragment.download

import android.content.Context
import android.os.Bundle
import android.os.Handler
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener
import com.brirobex.mangaapp.utils.SortUtils

class DownloadFragmentPresenter(
    val listener: DownloadFragmentListener,
    override var context: Context?
) : BaseRecyclerViewPresenter<MangaItemData?>(listener.swipeRefreshLayout), MangaItemListener {
    /**
     * Starts as latest updates, which keeps the order the database returns.
     */
    private var sortMode: SortMode = SortMode.SORT_LATEST_UPDATES

    init {
        // The adapter is created before initData so that the base setup finds it, and it is built
        // on the base class's items list.
        adapter = MangaAdapter(items, context, this, true)
        initData()
    }

    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()

        DatabaseController.getInstance().getAllDownloadedManga(object :
            DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                var results: List<Manga>? = null
                // Only these two sort modes produce results. Any other mode leaves results null,
                // so SORT_OLDEST, for example, ends with an empty list and the empty screen.
                when (sortMode) {
                    SortMode.SORT_ALPHABETICALLY -> {
                        results = SortUtils.sortAlphabetically(items)
                    }

                    SortMode.SORT_LATEST_UPDATES -> {
                        results = items
                    }

                    else -> {}
                }

                val mangaItems = ArrayList<MangaItemData?>()
                // Manga of disabled sources are dropped first; the empty check uses the filtered
                // list.
                if (results != null) {
                    for (manga in results) {
                        if (MyApplication.instance()
                                .isMangaSourceEnable(manga.mangaSource)
                        ) mangaItems.add(MangaItemData(manga))
                    }
                }
                if (mangaItems.isNotEmpty()) {
                    listener.showDownloadListScreen()

                    addItems(mangaItems)
                } else {
                    listener.showEmptyScreen()
                }
            }

            // A failed query is shown the same way as having no downloads.
            override fun onFailure(throwable: Throwable) {
                listener.showEmptyScreen()
            }
        })
    }

    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        onRefresh()
    }

    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefresh()
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The clicked item is put under KEY_MANGA and passed along with the navigation from
        // nav_downloaded to the chapter view.
        val manga = item as Manga

        val bundle = Bundle()
        bundle.putParcelable("KEY_MANGA", manga)
        listener.navControllerTo(
            R.id.action_view_download_chapter,
            R.id.nav_downloaded,
            bundle
        )
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onDeleteItem(manga: Manga?) {
        DatabaseController.getInstance().deleteDownloadManga(manga)

        // Reloads 100 ms after the delete call, without the refresh spinner; Handler() binds to
        // the calling thread's looper.
        Handler().postDelayed({ onRefreshWithoutIndicator() }, 100)
    }
}
