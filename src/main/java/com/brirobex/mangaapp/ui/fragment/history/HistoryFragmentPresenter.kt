/*
 * Fetches history manga from DatabaseController through an asynchronous callback and orders it by
 * the current sort mode. It then drops entries from disabled sources and adds the rest to a
 * MangaAdapter as MangaItemData. The fragment learns through HistoryFragmentListener whether to
 * show the list or the empty view. The sort methods change the mode that loadData reads, and a
 * click opens the detail fragment in SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.history

import android.content.Context
import android.os.Bundle
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener
import com.brirobex.mangaapp.utils.SortUtils

class HistoryFragmentPresenter(val listener: HistoryFragmentListener, override var context: Context?) : BaseRecyclerViewPresenter<MangaItemData?>(listener.getSwipeRefreshLayout()), MangaItemListener {
    /**
     * Only SORT_ALPHABETICALLY and SORT_LATEST_UPDATES produce a list in loadData; any other mode
     * yields null, which leads to the empty screen.
     */
    private var sortMode: SortMode = SortMode.SORT_LATEST_UPDATES

    /**
     * Casts adapter again on every read; the init block installs a MangaAdapter, so the cast holds
     * after construction.
     */
    val mangaAdapter: MangaAdapter?
        get() = this.adapter as MangaAdapter

    init {
        this.adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        DatabaseController.instance.getAllHistoryManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                var allManga: List<Manga>? = items
                when (sortMode) {
                    SortMode.SORT_ALPHABETICALLY -> allManga = SortUtils.sortAlphabetically(items)

                    // Latest updates keeps the rows in the order the database returned them.
                    SortMode.SORT_LATEST_UPDATES -> {
                    }

                    else -> allManga = null
                }

                val displayItems = arrayListOf<MangaItemData>()

                // Entries from disabled sources are dropped first; the empty check uses the
                // filtered list.
                if (allManga != null) {
                    for (manga in allManga) {
                        if (MyApplication.instance().isMangaSourceEnable(manga.mangaSource)) {
                            displayItems.add(MangaItemData(manga))
                        }
                    }
                }
                // Example: 5 rows with 2 from a disabled source add 3 items; if all 5 are
                // disabled, the empty screen shows even though history exists.
                if (!displayItems.isEmpty()) {
                    listener.showHistoryListScreen()

                    addItems(displayItems)
                } else {

                    listener.showEmptyScreen()
                }
            }

            // A failed query looks the same to the user as an empty history.
            override fun onFailure(throwable: Throwable) {
                listener.showEmptyScreen()
            }
        })
    }

    /**
     * The outer bundle names the fragment for SecondaryActivity and nests the manga under
     * KEY_MANGA as that fragment's arguments; nothing opens when the listener has no base
     * activity.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)

        val manga = item as Manga
        val detailBundle = Bundle()
        detailBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val bundle = Bundle()
        bundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        bundle.putBundle("KEY_FRAGMENT_BUNDLE", detailBundle)

        listener.baseActivity?.let {
            it.startActivity(SecondaryActivity::class.java.name, bundle)
        }

    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    /**
     * Sets the mode that loadData reads, then calls onRefresh.
     */
    fun sortAlphabetically() {
        this.sortMode = SortMode.SORT_ALPHABETICALLY
        onRefresh()
    }

    fun sortLatestUpdates() {
        this.sortMode = SortMode.SORT_LATEST_UPDATES
        onRefresh()
    }
}
