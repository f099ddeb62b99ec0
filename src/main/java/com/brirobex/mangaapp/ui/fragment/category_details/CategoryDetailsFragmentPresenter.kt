/*
 * Loads a category's mangas from MangaHubService in pages, drops those MyApplication rejects as
 * not legal, and appends the rest to a MangaAdapter. loadData derives the page offset from the
 * items shown plus skippedCount, so the two must stay in step; a refresh starts again at offset
 * zero. Each sort method stores a SortMode, which is mapped to a SearchMod in every query, and
 * then refreshes. Clicking a row opens DetailMangaFragment inside SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.category_details

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.type.SearchMod
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener
import javax.inject.Inject

class CategoryDetailsFragmentPresenter(
    val listener: CategoryDetailsFragmentListener,
    override var context: Context?,
    val category: Category,
    val mangaSource: MangaSource

) : BaseRecyclerViewPresenter<MangaItemData?>(listener.swipeRefreshLayout),

    MangaItemListener {

    /**
     * Filled by initInject through the app component; loadData cannot use it before that.
     */
    @Inject
    lateinit var manaHubService: MangaHubService

    private val pageSize = 30

    // Number of fetched mangas filtered out as not legal; keeps the paging offset aligned with the server
    private var skippedCount = 0

    /**
     * Starts as latest updates until one of the sort methods changes it.
     */
    private var sortMode = SortMode.SORT_LATEST_UPDATES

    init {

        // The adapter wraps the shared items list; initData then shows the progress indicator.
        adapter = MangaAdapter(items, context, this)

        initData()

    }

    @SuppressLint("CheckResult")
    fun addDataToItems(newItems: List<Manga>?) {

        val items = ArrayList<MangaItemData>()

        if (newItems != null) {

            for (manga in newItems) {

                // Legality is checked by slug for MangaHub and by id for MangaInn and MangaBulu.
                val mangaId: String? = when (mangaSource) {

                    MangaSource.MangaHub -> {
                        manga.slug
                    }

                    MangaSource.MangaInn, MangaSource.MangaBulu -> {
                        manga.id
                    }

                }

                if (MyApplication.instance().isLegalManga(mangaId, mangaSource))
                    items.add(MangaItemData(manga))

                else skippedCount++

            }

            // Ends paging when every manga on a page was filtered out, overriding the isLoadMore
            // set from the raw page: 30 fetched and 30 rejected leaves nothing to show and stops
            // further loads.
            if (items.isEmpty()) isLoadMore = false

            addItems(items)

        }

    }

    val mangaAdapter: MangaAdapter? get() = adapter as MangaAdapter

    override fun initData() {
        super.initData()

        listener.showProgress()

    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun loadData() {
        super.loadData()

        // The previous subscription is handed to RxScheduler.onStop before disposable is replaced
        // by the new request.
        RxScheduler.onStop(disposable)

        // After one page of 30 with 2 rejected, items holds 28 and skippedCount 2, so the next
        // request starts at 30. An empty list or a refresh gives 0, which also resets
        // skippedCount.
        val currentOffSet: Int =
            if (!items.isNullOrEmpty() && !isRefresh) items.size + skippedCount else 0
        if (currentOffSet == 0) skippedCount = 0

        // Any SortMode other than the three handled here is sent as SearchMod.$UNKNOWN.
        val sortByCategoryQuery = when (sortMode) {

            SortMode.SORT_RECOMMENDATIONS -> {
                SearchMod.POPULAR
            }

            SortMode.SORT_LATEST_UPDATES -> {
                SearchMod.LATEST
            }

            SortMode.SORT_ALPHABETICALLY -> {
                SearchMod.ALPHABET
            }

            else -> SearchMod.`$UNKNOWN`

        }

        // doOnTerminate hides progress on both success and error; isLoadMore is set from the raw
        // page size before filtering.
        disposable = manaHubService.getMangaByCategory(
            pageSize, currentOffSet,
            sortByCategoryQuery, category.id
        )
            .doOnTerminate { listener.hideProgress() }
            .subscribe(
                { newItems ->
                    isLoadMore = newItems.isNotEmpty()
                    addDataToItems(newItems)
                },
                {
                    listener.hideProgress()
                    ErrorHandler.showError(it, listener.baseActivity)
                })

    }

    override fun <T : Any?> onClickItem(item: T) {
        super.onClickItem(item)

        // The cast throws if the item is not a Manga.
        val manga = item as Manga

        // The manga goes into an inner bundle under KEY_MANGA, which is nested in the outer bundle
        // beside the fragment tag that SecondaryActivity reads.
        val mangaBundle = Bundle()

        mangaBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val intentBundle = Bundle()

        intentBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)

        intentBundle.putBundle("KEY_FRAGMENT_BUNDLE", mangaBundle)

        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, intentBundle)

    }

    override fun onDeleteItem(item: Manga?) {
        super<MangaItemListener>.onDeleteItem(item)
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * sortMode is set before onRefresh so the reload it triggers queries with the new order.
     */
    fun sortAlphabetically() {

        sortMode = SortMode.SORT_ALPHABETICALLY

        onRefresh()

    }

    fun sortLatestUpdates() {

        sortMode = SortMode.SORT_LATEST_UPDATES

        onRefresh()

    }

    fun sortRecommended() {

        sortMode = SortMode.SORT_RECOMMENDATIONS

        onRefresh()

    }

}
