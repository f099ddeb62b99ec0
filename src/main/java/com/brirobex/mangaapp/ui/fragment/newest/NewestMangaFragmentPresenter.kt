/*
 * Drives the newest-manga list and opens the detail screen in SecondaryActivity when an item is
 * clicked. The superclass constructor reads the fragment's swipe-refresh layout, so the fragment's
 * binding must exist before construction. The init block then creates the adapter and runs
 * initData, which shows progress through the listener.
 */
package com.brirobex.mangaapp.ui.fragment.newest

import android.content.Context
import android.os.Bundle
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.list.manga.MangaAdapter
import com.brirobex.mangaapp.ui.list.manga.MangaItemData
import com.brirobex.mangaapp.ui.list.manga.MangaItemListener

class NewestMangaFragmentPresenter(val listener: NewestMangaFragmentListener, override var context: Context?, val mangaSource: MangaSource)
    : BaseRecyclerViewPresenter<MangaItemData?>(listener.getSwipeRefreshLayout()),
    MangaItemListener {

    init {
        // Built over the base presenter's items with this presenter as item listener, so clicks
        // return to onClickItem.
        adapter = MangaAdapter(items, context, this)

        // Runs after the adapter exists and shows the listener's progress indicator once the base
        // initData has run.
        initData()
    }

    override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

    override fun initData() {
        super.initData()

        listener.showProgress()
    }

    override fun loadData() {
        super.loadData()

        when (mangaSource) {
            MangaSource.MangaInn -> {
            }
            MangaSource.MangaHub -> {
            }
            MangaSource.MangaBulu -> {
            }
        }
    }

    override fun <T> onClickItem(item: T) {
        super.onClickItem(item)

        // select item
        val manga = item as Manga

        // startActivity
        val bundle = Bundle()
        bundle.putParcelable(DetailMangaFragment.KEY_MANGA, manga)

        val extraBundle = Bundle()
        extraBundle.putString("KEY_FRAGMENT_TAG", DetailMangaFragment::class.java.name)
        // Nests the detail arguments so SecondaryActivity gets both the fragment class name and
        // the bundle holding the manga.
        extraBundle.putBundle("KEY_FRAGMENT_BUNDLE", bundle)

        // Starts nothing when the listener has no base activity.
        listener.baseActivity?.startActivity(SecondaryActivity::class.java.name, extraBundle)
    }

    override fun onDeleteItem(manga: Manga?) {
        // Both supertypes provide onDeleteItem, so Kotlin requires naming one; only
        // MangaItemListener's runs.
        super<MangaItemListener>.onDeleteItem(manga)
    }

    override fun onLoadMore(position: Int) {
        super.onLoadMore(position)
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    /**
     * get adapter implement from item list view
     */
    val mangaAdapter: MangaAdapter?
        get() = adapter as MangaAdapter
}
