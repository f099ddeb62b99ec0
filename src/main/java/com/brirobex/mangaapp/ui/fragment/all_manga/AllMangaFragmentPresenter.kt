/*
 * Presenter for a paged manga list drawn from one of three sources, fixed at construction.
 * loadData asks the source's service for a page, drops entries that MyApplication's isLegalManga
 * rejects, and appends the rest through addItems. For MangaHub, the count of dropped entries is
 * added to the next page's offset. The sort methods store a SortMode, set isRefresh and call
 * onRefresh, so the next MangaHub load restarts at offset zero. Clicking an item opens
 * DetailMangaFragment inside SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.all_manga

import android.content.Context
import android.os.Bundle

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SortMode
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

class AllMangaFragmentPresenter : BaseRecyclerViewPresenter<MangaItemData?>, MangaItemListener {

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    private val listener: AllMangaFragmentListener
    override var context: Context? = null
    private val mangaSource: MangaSource

    // Number of manga skipped because they are not legal; added to the offset of the next page.
    private var hiddenCount = 0

    // Sorting mode.
    private var sortMode = SortMode.SORT_ALPHABETICALLY

    // Page size for our manga list.
    private val pageSize = 30

    /**
     * The adapter is created over the shared items list before initData runs, and initData shows
     * the progress indicator after the base setup.
     */
    constructor(listener: AllMangaFragmentListener, context: Context?, mangaSource: MangaSource) : super(listener.swipeRefreshLayout) {
        this.listener = listener
        this.context = context
        this.mangaSource = mangaSource
        adapter = MangaAdapter(items, context, this)
        initData()
    }

    /**
     * Every source currently maps to onRefresh, so the when only keeps the call exhaustive over
     * MangaSource.
     */
    private fun refreshForSource() {
        when (mangaSource) {
            MangaSource.MangaHub -> onRefresh()
            MangaSource.MangaInn -> onRefresh()
            MangaSource.MangaBulu -> onRefresh()
        }
    }

    private fun addDataToItems(tResponse: List<Manga>?) {
        val list: MutableList<MangaItemData> = java.util.ArrayList()
        if (tResponse != null) {
            for (t in tResponse) {
                // The id checked against the legal list is the slug for MangaHub and the id for
                // the other sources.
                val id = when (mangaSource) {
                    MangaSource.MangaHub -> t.slug
                    MangaSource.MangaInn -> t.id
                    MangaSource.MangaBulu -> t.id
                }
                if (MyApplication.instance().isLegalManga(id, mangaSource)) {
                    list.add(MangaItemData(t))
                } else hiddenCount++
            }
            // addItems is called even when every entry was hidden. A null response adds nothing
            // and leaves hiddenCount unchanged.
            addItems(list)
        }
    }

    fun getListener(): AllMangaFragmentListener {
        return listener
    }

    fun getMangaSource(): MangaSource {
        return mangaSource
    }

    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()
        when (mangaSource) {
            MangaSource.MangaHub -> {
                // Example: with 60 items shown and 4 hidden, the offset is 64, so the next page
                // starts after every entry already received. An empty list or a refresh gives 0,
                // which also resets hiddenCount.
                val offset = if ((items.isNullOrEmpty() || isRefresh)) 0 else hiddenCount + items.size
                if (offset == 0) hiddenCount = 0

                // Stopping the previous subscription keeps an older page from being appended after
                // a newer load has begun.
                RxScheduler.onStop(disposable)

                // SortMode values outside the three mapped ones are sent as SearchMod.$UNKNOWN.
                disposable = this.mangaHubService.getAllManga(pageSize, offset, when (sortMode) {
                    SortMode.SORT_ALPHABETICALLY -> SearchMod.ALPHABET
                    SortMode.SORT_LATEST_UPDATES -> SearchMod.LATEST
                    SortMode.SORT_RECOMMENDATIONS -> SearchMod.POPULAR
                    else -> SearchMod.`$UNKNOWN`
                }).subscribe({ tResponse ->
                    listener.hideProgress()
                    // Only an empty page ends loading more. A page whose entries were all hidden
                    // is still non-empty, so loading continues.
                    isLoadMore = tResponse.isNotEmpty()
                    addDataToItems(tResponse)
                },
                        { error ->
                            listener.hideProgress()
                            ErrorHandler.showError(error, listener.baseActivity)
                        })
            }

            // No request is made here, so the progress shown by initData is not hidden for this
            // source.
            MangaSource.MangaInn -> { }

            MangaSource.MangaBulu -> {

                RxScheduler.onStop(disposable)

                // This source is paged by the base class's currentPage, so hiddenCount does not
                // affect which page is fetched, although addDataToItems still increments it.
                disposable = mangaBuluService.getAll(currentPage).subscribe({ tResponse ->
                    listener.hideProgress()
                    isLoadMore = tResponse.isNotEmpty()
                    addDataToItems(tResponse)
                },
                        { error ->
                            listener.hideProgress()
                            ErrorHandler.showError(error, listener.baseActivity)
                        })
            }
        }
    }

    /**
     * The model is cast to Manga and stored under DetailMangaFragment.KEY_MANGA. The fragment's
     * class name and that bundle are then nested in the bundle passed to startActivity.
     */
    override fun <T : Any?> onClickItem(model: T) {
        super.onClickItem(model)
        var manga = model as Manga
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val fragmentBundle = Bundle()
        fragmentBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        fragmentBundle.putBundle("KEY_FRAGMENT_BUNDLE", bundle)
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, fragmentBundle)
    }

    override fun onDeleteItem(model: Manga?) {
        super.onDeleteItem(model)
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * isRefresh must be set before refreshing so that loadData computes an offset of zero under
     * the new sort order.
     */
    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        isRefresh = true
        refreshForSource()
    }

    fun sortLatestUpdate() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        isRefresh = true
        refreshForSource()
    }

    fun sortRecommendation() {
        sortMode = SortMode.SORT_RECOMMENDATIONS
        isRefresh = true
        refreshForSource()
    }
}
