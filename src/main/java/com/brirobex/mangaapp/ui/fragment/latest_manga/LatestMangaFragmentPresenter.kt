/*
 * Loads the latest-updated manga from one chosen source into a recycler list and opens a detail
 * screen when an item is tapped. The init block builds a MangaAdapter over the base class's items,
 * then initData shows a progress indicator. loadData picks the service by mangaSource and replaces
 * any running subscription. On success it hides progress, drops titles that
 * MyApplication.isLegalManga rejects, and appends the rest with addItems; on failure it hides
 * progress and passes the error to ErrorHandler. Paging differs by source: MangaHub uses an item
 * offset, MangaInn uses currentPage minus one, and MangaBulu uses currentPage unchanged.
 */
package com.brirobex.mangaapp.ui.fragment.latest_manga

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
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

class LatestMangaFragmentPresenter(val listener: LatestMangaFragmentListener, override var context : Context?, val mangaSource: MangaSource) : BaseRecyclerViewPresenter<MangaItemData?>(listener.swipeRefreshLayout), MangaItemListener {

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaInnService: MangaInnService

    /**
     * Counts fetched items that isLegalManga rejected since the offset was last zero; only the
     * MangaHub branch reads it, so its offset points past everything the server already returned.
     * Example: 30 fetched with 4 rejected leaves 26 items, so the next offset is 26 + 4 = 30.
     */
    private var skippedCount = 0
    /**
     * Sent only with MangaHub requests; the other services choose their own page size.
     */
    private val pageSize = 30

    /**
     * The adapter is assigned before initData runs, so it already exists when initData shows the
     * progress indicator after the base setup.
     */
    init {
        adapter = MangaAdapter(items, context, this)
        initData()
    }


    /**
     * Typed view of the base adapter, which the init block always sets to a MangaAdapter.
     */
    val mangaAdapter: MangaAdapter? get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()
        listener.showProgress()
    }

    /**
     * Fills the three lateinit service fields; loadData throws if it runs before this injection.
     */
    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()

        when (mangaSource) {
            MangaSource.MangaHub -> {

                // MangaHub pages by offset: loaded items plus the ones filtered out
                val offset = if (items == null || items.isEmpty() || isRefresh) 0 else items.size + skippedCount
                // A refresh or an empty list restarts from offset 0, so earlier skips must not
                // shift the first page.
                if (offset == 0) skippedCount = 0


                // The previous request is stopped before disposable is replaced, so a slower
                // earlier load cannot append its results after a newer one.
                RxScheduler.onStop(disposable)
                disposable = mangaHubService.getLatestUpdate(pageSize, offset)
                        .subscribe({
                            listener.hideProgress()
                            // Any non-empty response allows another page, but the check further
                            // down turns this off when every item was filtered out. Example: 30
                            // returned and 30 rejected gives no rows and no further loading.
                            isLoadMore = it.isNotEmpty()

                            it?.let { data ->

                                val dataResult = mutableListOf<MangaItemData>()

                                data.forEach { manga ->
                                    val mangaId = when (mangaSource) {
                                        MangaSource.MangaHub -> manga.slug
                                        MangaSource.MangaInn,
                                        MangaSource.MangaBulu -> manga.id
                                    }

                                    if (MyApplication.instance().isLegalManga(mangaId, mangaSource)) {
                                        dataResult.add(MangaItemData(manga))
                                    } else skippedCount++
                                }

                                if (dataResult.isEmpty()) isLoadMore = false
                                addItems(dataResult)
                            }
                        }, {
                            listener.hideProgress()
                            ErrorHandler.showError(it, listener.baseActivity)
                        })


            }

            MangaSource.MangaInn -> {
                RxScheduler.onStop(disposable)
                // The MangaInn service is asked for the page index one lower than currentPage.
                disposable = mangaInnService.getLatestUpdates(currentPage - 1)
                        .subscribe({
                            listener.hideProgress()
                            isLoadMore = it.isNotEmpty()

                            it?.let { data ->

                                val dataResult = mutableListOf<MangaItemData>()

                                data.forEach { manga ->
                                    val mangaId = when (mangaSource) {
                                        MangaSource.MangaHub -> manga.slug
                                        MangaSource.MangaInn,
                                        MangaSource.MangaBulu -> manga.id
                                    }

                                    // skippedCount also grows here, but only the MangaHub offset
                                    // uses it.
                                    if (MyApplication.instance().isLegalManga(mangaId, mangaSource)) {
                                        dataResult.add(MangaItemData(manga))
                                    } else skippedCount++
                                }

                                if (dataResult.isEmpty()) isLoadMore = false
                                addItems(dataResult)
                            }
                        }, {
                            listener.hideProgress()
                            ErrorHandler.showError(it, listener.baseActivity)
                        })
            }

            MangaSource.MangaBulu -> {

                RxScheduler.onStop(disposable)
                disposable = mangaBuluService.getLatestUpdates(currentPage)
                        .subscribe({
                            listener.hideProgress()
                            isLoadMore = it.isNotEmpty()

                            it?.let { data ->

                                val dataResult = mutableListOf<MangaItemData>()

                                data.forEach { manga ->
                                    val mangaId = when (mangaSource) {
                                        MangaSource.MangaHub -> manga.slug
                                        MangaSource.MangaInn,
                                        MangaSource.MangaBulu -> manga.id
                                    }

                                    if (MyApplication.instance().isLegalManga(mangaId, mangaSource)) {
                                        dataResult.add(MangaItemData(manga))
                                    } else skippedCount++
                                }

                                if (dataResult.isEmpty()) isLoadMore = false
                                addItems(dataResult)
                            }
                        }, {
                            listener.hideProgress()
                            ErrorHandler.showError(it, listener.baseActivity)
                        })
            }
        }
    }

    /**
     * The item is cast to Manga, so any other type throws. The item is passed to SecondaryActivity
     * under the keys that name the fragment class and its argument bundle. Nothing opens when
     * baseActivity is null.
     */
    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)
        val manga = item as Manga
        val bundle = Bundle().apply {
           putParcelable(DetailMangaFragment.KEY_MANGA, manga)
        }

        val extras = bundleOf(
            "KEY_FRAGMENT_TAG" to DetailMangaFragment::class.java.name,
            "KEY_FRAGMENT_BUNDLE" to bundle
        )

        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, extras)
    }

    override fun onDeleteItem(data: Manga?) {
        // Both supertypes supply onDeleteItem, so Kotlin requires naming MangaItemListener's
        // version explicitly.
        super<MangaItemListener>.onDeleteItem(data)
    }

    override fun onLoadMore(position: Int) {
        // Plain delegation; the base presenter decides when loadData runs again.
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        // Delegates to the base presenter; the refresh state is what resets the MangaHub offset to
        // 0.
        super.onRefresh()
    }
}
