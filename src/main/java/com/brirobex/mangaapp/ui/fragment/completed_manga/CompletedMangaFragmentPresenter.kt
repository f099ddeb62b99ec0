/*
 * Shows a paged list of completed manga from one chosen source and keeps only entries that pass
 * MyApplication's isLegalManga check. loadData picks the source: MangaHub pages by page size and
 * offset, MangaBulu pages by currentPage, and MangaInn requests nothing. Each response hides the
 * progress indicator, sets isLoadMore and goes through addDataToItems, which counts rejected manga
 * in skippedCount so that later MangaHub offsets match the server's positions. Clicking an item
 * opens the detail fragment inside SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.completed_manga

import android.content.Context
import android.os.Bundle

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.type.SearchMod
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener

import javax.inject.Inject

class CompletedMangaFragmentPresenter(val listener: CompletedMangaFragmentListener, override var context: Context?, val mangaSource: MangaSource)
    : BaseRecyclerViewPresenter<MangaItemData?>(listener.getSwipeRefreshLayout()), MangaItemListener {
    @Inject
    lateinit var mangaHubService: MangaHubService
    @Inject
    lateinit var mangaBuluService: MangaBuluService
    @Inject
    lateinit var mangaInnService: MangaInnService

    private val pageSize = 30
    /**
     * Counts manga rejected by the filter since the offset last went back to zero; loadData adds
     * it to items.size to get the next MangaHub offset.
     */
    private var skippedCount = 0

    /**
     * MangaHub entries are checked by slug, MangaInn and MangaBulu entries by id. A null list
     * returns before anything changes, so isLoadMore keeps whatever value the caller set.
     */
    private fun addDataToItems(mangaList: List<Manga>?) {
        val items = ArrayList<MangaItemData>()
        mangaList ?: return
        mangaList.forEach { manga ->
            when (mangaSource) {
                MangaSource.MangaHub -> {
                    if (MyApplication.instance().isLegalManga(manga.slug, mangaSource))
                        items.add(MangaItemData(manga))
                    else
                        skippedCount++
                }
                MangaSource.MangaInn, MangaSource.MangaBulu -> {
                    if (MyApplication.instance().isLegalManga(manga.id, mangaSource))
                        items.add(MangaItemData(manga))
                    else {
                        skippedCount++
                    }
                }
            }
        }
        // This runs when the page came back empty and also when every entry on it was rejected, so
        // a full page that is entirely filtered out also ends paging.
        if (items.isEmpty())
            isLoadMore = false
        addItems(items)
    }

    init {
        // The adapter wraps the same items list that addItems fills, and this presenter serves as
        // its click listener.
        adapter = MangaAdapter(this.items, context, this)
        initData()
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            MangaSource.MangaHub -> {
                // Filtered-out manga still count towards the offset of the next page
                val offset =
                    if (items.isNotEmpty() && !isRefresh) {
                        // Example: the first page returns 30 manga and 2 are rejected, so
                        // items.size is 28 and skippedCount is 2, which gives an offset of 30 for
                        // the next page.
                        skippedCount + items.size
                    } else 0
                // A refresh or an empty list starts again from the first page, so the old skip
                // count must not carry over into new offsets.
                if (offset == 0) skippedCount = 0

                // The previous subscription goes to RxScheduler.onStop before disposable is
                // overwritten, so only the newest request is held.
                RxScheduler.onStop(disposable)
                disposable =
                    mangaHubService.getAllManga(pageSize, offset, SearchMod.COMPLETED)
                        .subscribe({ mangaList ->
                            listener.hideProgress()
                            // This is set from the unfiltered list, and addDataToItems may still
                            // turn it off.
                            isLoadMore = mangaList.isNotEmpty()
                            addDataToItems(mangaList)
                        },
                            { error ->
                                listener.hideProgress()
                                ErrorHandler.showError(error, listener.baseActivity)
                            }
                        )
            }
            MangaSource.MangaBulu -> {
                RxScheduler.onStop(disposable)
                disposable =
                    mangaBuluService.getCompleted(currentPage)
                        .subscribe({ mangaList ->
                            listener.hideProgress()
                            isLoadMore = mangaList.isNotEmpty()
                            addDataToItems(mangaList)
                        },
                            { error ->
                                listener.hideProgress()
                                ErrorHandler.showError(error, listener.baseActivity)
                            }
                        )
            }
            MangaSource.MangaInn -> {}
        }

    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        // The item is cast directly, so any type other than Manga throws ClassCastException.
        val manga = item as Manga
        val detailMangaFragmentBundle = Bundle().apply {
            putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        }

        // The outer bundle names the fragment class and nests that fragment's argument bundle,
        // which holds the manga.
        val bundle = Bundle().apply {
            putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
            putBundle("KEY_FRAGMENT_BUNDLE", detailMangaFragmentBundle)
        }
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
    }
}
