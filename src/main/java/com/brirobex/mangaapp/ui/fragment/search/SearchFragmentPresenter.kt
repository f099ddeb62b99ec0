/*
 * Runs manga searches and shows the results in a MangaAdapter list. The listener's mangaSource
 * picks which of three injected services runs each query. searchMangasBySubmit shows progress and
 * then calls searchMangas. searchMangas stores the text, cancels any earlier search held in
 * disposable, then hides progress and either replaces the items or shows the empty screen. Tapping
 * an item opens the detail screen in SecondaryActivity and logs the stored search text with the
 * manga's source, while getCategory loads MangaHub categories through a separate disposable2.
 */
package com.brirobex.mangaapp.ui.fragment.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener

import javax.inject.Inject

class SearchFragmentPresenter(val listener: SearchFragmentListener, override var context: Context?) : BaseRecyclerViewPresenter<MangaItemData?>(), MangaItemListener {

    /**
     * These are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mangaHubService: MangaHubService
    @Inject
    lateinit var mangaInnService: MangaInnService
    @Inject
    lateinit var mangaBuluService: MangaBuluService

    /**
     * Holds the last query given to searchMangas, which the no-argument overloads reuse and item
     * clicks report to tracking. It is null until the first search.
     */
    var searchText: String? = null

    // Variable hold origin mangas
    var itemsOrigin = ArrayList<MangaItemData>()

    init {
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun loadData() {
        super.loadData()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    fun getMangaAdapter(): MangaAdapter? {
        return adapter as MangaAdapter
    }

    /**
     * Runs the stored query again without showing progress, unlike searchMangasBySubmit.
     */
    fun searchMangas() {
        searchMangas(searchText)
    }

    fun searchMangasBySubmit() {
        searchMangasBySubmit(searchText)
    }

    override fun onDeleteItem(manga: Manga?) {
        super.onDeleteItem(manga)
    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)
        // The clicked item is cast to Manga, not MangaItemData, so any other type throws
        // ClassCastException.
        val manga = item as Manga
        val mangaBundle = Bundle()
        mangaBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        //  Open new
        val fragmentBundle = Bundle()
        // The detail fragment is named by class and gets its arguments as a nested bundle, so the
        // Manga travels under DetailMangaFragment.KEY_MANGA.
        fragmentBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        fragmentBundle.putBundle("KEY_FRAGMENT_BUNDLE", mangaBundle)
        // If baseActivity is null, no screen opens, but the tracking below still runs.
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, fragmentBundle)

        // Only a null text is skipped here, so an empty string is still tracked.
        this.searchText?.let {
            TrackingEvent.instance.searchManga(it, manga.mangaSource.name)
        }
    }

    fun getCategory() {
        // disposable2 is kept apart from disposable, so loading categories and searching never
        // cancel each other.
        RxScheduler.onStop(disposable2)
        // Only MangaHub has a category request, so other sources load nothing and get no callback.
        when (listener.mangaSource) {
            MangaSource.MangaHub -> {
                disposable2 = mangaHubService.getCategory()
                        .subscribe(
                                {
                                    listener.onLoadHubCategorySuccess(it)
                                },
                                {
                                    ErrorHandler.showError(it, listener.baseActivity)
                                })
            }
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    fun searchMangas(searchText: String?) {
        this.searchText = searchText
        // Null or empty text clears the list and shows the now-empty list screen rather than the
        // empty screen, without making any request.
        if (searchText.isNullOrEmpty()) {
            items.clear()
            addItems(emptyList())
            listener.showMangaListScreen()
            listener.hideProgress()
        } else {
            // Disposing the earlier subscription drops its callbacks, so a slower older query
            // cannot overwrite newer results.
            RxScheduler.onStop(disposable)
            // The when is used as an expression and must cover every MangaSource, so a new enum
            // value will not compile until it has a branch here.
            val single = when (listener.mangaSource) {
                MangaSource.MangaHub -> mangaHubService.searchManga(searchText, listener.category)
                MangaSource.MangaInn -> {
                    RxScheduler.onStop(disposable)
                    mangaInnService.searchManga(searchText)
                }
                MangaSource.MangaBulu -> mangaBuluService.searchManga(searchText)
            }
            disposable = single
                    .subscribe(
                            {
                                listener.hideProgress()

                                // An empty result keeps the previous items and only switches to
                                // the empty screen.
                                if (it.isEmpty()) {
                                    listener.showEmptyScreen()
                                } else {
                                    listener.showMangaListScreen()

                                    val itemData = ArrayList<MangaItemData>()
                                    for (manga in it) {
                                        itemData.add(MangaItemData(manga))
                                    }
                                    //  Hiển thị item lên recycler view
                                    items.clear()
                                    // Clearing first makes this a replace rather than an append,
                                    // so a 3-result search after a 20-result one leaves 3 items.
                                    addItems(itemData)

                                    // Brings the first new result into view instead of keeping the
                                    // old list's scroll offset.
                                    listener.scrollToTop()
                                }
                            },
                            {
                                // Progress is also hidden on failure, so a submit does not leave
                                // the spinner running, and the current items stay.
                                listener.hideProgress()

                                ErrorHandler.showError(it, listener.baseActivity)
                            })
        }
    }

    fun searchMangasBySubmit(searchText: String?) {
        // Only a submit shows progress; the success, error and empty-text paths in searchMangas
        // each hide it.
        listener.showProgress()
        searchMangas(searchText)
    }
}
