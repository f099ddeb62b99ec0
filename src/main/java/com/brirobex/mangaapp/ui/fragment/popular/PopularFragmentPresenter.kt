/*
 * Loads a page of popular manga from the selected source, drops entries the application does not
 * consider legal, and appends the rest to a MangaAdapter. Construction creates the adapter and
 * calls initData, which shows the progress indicator. loadData cancels any previous subscription,
 * then subscribes to the service for the current source. Each response hides progress, updates
 * isLoadMore and adds the kept items, and an error is shown through ErrorHandler. Clicking an item
 * opens SecondaryActivity hosting DetailMangaFragment for that manga.
 */
package com.brirobex.mangaapp.ui.fragment.popular

import android.content.Context
import android.os.Bundle

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener

import javax.inject.Inject

class PopularFragmentPresenter(val listener: PopularFragmentListener, override var context: Context?,
                               val mangaSource: MangaSource) : BaseRecyclerViewPresenter<MangaItemData?>(listener.getSwipeRefreshLayout()),
        MangaItemListener {

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * The cast has no null check, so this getter relies on adapter having been assigned in init.
     */
    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter

    /**
     * Counts fetched manga rejected by the legality check since the offset last went back to 0, so
     * MangaHub requests skip past them as well as past shown items.
     */
    private var filteredCount: Int = 0
    /**
     * Number of manga asked for in each MangaHub request.
     */
    private val pageSize = 30


    init {
        // The adapter is assigned before initData runs, so the mangaAdapter cast has a value from
        // the start.
        adapter = MangaAdapter(items, context, this)
        initData()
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
        when (mangaSource) {
            MangaSource.MangaHub -> {
                // Offset counts both shown items and the ones filtered out as not legal
                val offset = if (items.isNullOrEmpty() || isRefresh) 0 else items.size + filteredCount
                // Starting over from offset 0 clears the tally, so it only counts drops in the
                // pages now loaded.
                if (offset == 0) filteredCount = 0
                // Any in-flight request is cancelled first, so two responses cannot both append to
                // the list.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getPopularManga(pageSize, offset)
                        .subscribe({ mangas: List<Manga> ->
                            listener.hideProgress()
                            isLoadMore = mangas.isNotEmpty()
                            val mangaItemDataList: MutableList<MangaItemData> = ArrayList()
                            for (manga in mangas) {
                                // In this branch the source is always MangaHub, so legality is
                                // checked against the slug; the other sources are checked by id.
                                val id = when (mangaSource) {
                                    MangaSource.MangaHub -> manga.slug
                                    MangaSource.MangaInn, MangaSource.MangaBulu -> manga.id
                                }
                                if (MyApplication.instance().isLegalManga(id, mangaSource))
                                    mangaItemDataList.add(MangaItemData(manga))
                                else
                                    filteredCount++
                            }
                            // A page where every entry was filtered also stops paging, even though
                            // the service returned data.
                            if (mangaItemDataList.isEmpty()) {
                                isLoadMore = false
                            }
                            addItems(mangaItemDataList)
                        }, { throwable: Throwable ->
                            listener.hideProgress()
                            ErrorHandler.showError(throwable, listener.baseActivity)
                        })
            }
            MangaSource.MangaInn -> {
                RxScheduler.onStop(disposable)
                // MangaInn pages by the inherited currentPage counter rather than by offset, so
                // filteredCount has no effect on its paging.
                disposable = mangaInnService.getPopular(currentPage)
                        .subscribe({ mangas: List<Manga> ->
                            listener.hideProgress()
                            isLoadMore = mangas.isNotEmpty()
                            val mangaItemDataList: MutableList<MangaItemData> = ArrayList()
                            for (manga in mangas) {
                                val id = when (mangaSource) {
                                    MangaSource.MangaHub -> manga.slug
                                    MangaSource.MangaInn, MangaSource.MangaBulu -> manga.id
                                }
                                if (MyApplication.instance().isLegalManga(id, mangaSource))
                                    mangaItemDataList.add(MangaItemData(manga))
                                else
                                    filteredCount++
                            }
                            if (mangaItemDataList.isEmpty()) {
                                isLoadMore = false
                            }
                            addItems(mangaItemDataList)
                        }, { throwable: Throwable ->
                            listener.hideProgress()
                            ErrorHandler.showError(throwable, listener.baseActivity)
                        })
            }
            // No request is made for this source.
            MangaSource.MangaBulu -> {

            }
        }
    }

    override fun <T> onClickItem(any: T) {
        super.onClickItem(any)
        // The clicked item must be a Manga, otherwise the cast throws.
        val manga = any as Manga
        val fragmentBundle = Bundle()
        fragmentBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        val activityBundle = Bundle()
        // The activity bundle names the fragment class to show and nests that fragment's arguments
        // under a second key.
        activityBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        activityBundle.putBundle("KEY_FRAGMENT_BUNDLE", fragmentBundle)
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, activityBundle)
    }

    override fun onDeleteItem(manga: Manga?) {
        // The explicit qualifier selects the MangaItemListener implementation for this call.
        super<MangaItemListener>.onDeleteItem(manga)

    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

}
