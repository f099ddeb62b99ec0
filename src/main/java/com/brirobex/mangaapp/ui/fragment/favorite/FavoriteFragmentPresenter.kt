/*
 * Loads favorite manga from DatabaseController into a FavoriteAdapter and reports empty or filled
 * results to the fragment through FavoriteFragmentListener. The init block creates the adapter
 * before initData runs. Each load orders the rows by the current sortMode, drops those whose
 * source is disabled, and then adds the rest. Item callbacks from the adapter either delete a
 * favorite or open its detail screen in SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.favorite

import android.content.Context
import android.os.Bundle
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.favorite.FavoriteAdapter
import com.brirobex.mangaapp.ui.list.favorite.FavoriteItemData
import com.brirobex.mangaapp.ui.list.favorite.FavoriteItemListener
import com.brirobex.mangaapp.utils.SortUtils

class FavoriteFragmentPresenter(
    val listener: FavoriteFragmentListener,
    override var context: Context?
) : BaseRecyclerViewPresenter<FavoriteItemData?>(listener.getSwipeRefreshLayout()),
    FavoriteItemListener {

    /**
     * Read on every load and changed only by sortAlphabetically and sortLatestUpdates.
     */
    private var sortMode = SortMode.SORT_LATEST_UPDATES

    val favoriteAdapter: FavoriteAdapter?
        get() = adapter as FavoriteAdapter

    override fun initInject() {

    }

    init {
        // The adapter is created before initData so it is in place when the first load runs.
        adapter = FavoriteAdapter(items, context, this)
        initData()
    }

    override fun initData() {
        super.initData()
    }

    override fun loadData() {
        super.loadData()
        DatabaseController.getInstance().getAllFavoriteManga(object : DatabaseController.QueryDBListener<Manga> {
            override fun onSuccess(items: List<Manga>) {
                // SORT_LATEST_UPDATES keeps the database order; any other mode but alphabetical
                // yields null, which leaves result empty and shows the empty screen.
                var sortedItems = when (sortMode) {
                    SortMode.SORT_ALPHABETICALLY -> SortUtils.sortAlphabetically(items)
                    SortMode.SORT_LATEST_UPDATES -> items
                    else -> null
                }

                val result = ArrayList<FavoriteItemData>()

                // The empty check looks at the filtered list. Favorites from disabled sources
                // do not count as content here.
                if (sortedItems != null) {
                    for (fav in sortedItems) {
                        if (MyApplication.instance().isMangaSourceEnable(fav.mangaSource))
                            result.add(FavoriteItemData(fav))
                    }
                }
                if (result.isNotEmpty()) {
                    listener.showFavoritesListScreen()
                    addItems(result)
                } else {
                    listener.showEmptyScreen()
                }
            }

            override fun onFailure(throwable: Throwable) {
                listener.showEmptyScreen()
            }

        })
    }

    override fun removeFavorite(favoriteItemData: FavoriteItemData) {
        // Removes the row from the adapter first, then deletes the record by id; no reload
        // follows, so the list stays as the adapter's removal left it.
        favoriteAdapter?.removeItem(favoriteItemData)
        DatabaseController.getInstance().deleteFavoriteManga(favoriteItemData.manga.id)
    }

    override fun <T : Any?> onClickItem(item: T) {
        // The adapter must pass the Manga itself here, not the FavoriteItemData; any other type
        // makes this cast throw.
        val manga = item as Manga

        val dataBundle = Bundle()
        dataBundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val args = Bundle()
        args.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        // The manga travels in a nested bundle under KEY_FRAGMENT_BUNDLE, while KEY_FRAGMENT_TAG
        // names the fragment class for SecondaryActivity.
        args.putBundle("KEY_FRAGMENT_BUNDLE", dataBundle)

        // Without an activity the click is ignored.
        if (listener.baseActivity != null) {
            listener.baseActivity!!.startActivity(
                SecondaryActivity::class.java.name,
                args
            )
        }
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    fun sortAlphabetically() {
        sortMode = SortMode.SORT_ALPHABETICALLY
        // sortMode is read only inside loadData's callback, so the new order shows once the data
        // is loaded again; this refresh skips the swipe indicator.
        onRefreshWithoutIndicator()
    }

    fun sortLatestUpdates() {
        sortMode = SortMode.SORT_LATEST_UPDATES
        onRefreshWithoutIndicator()
    }

}
