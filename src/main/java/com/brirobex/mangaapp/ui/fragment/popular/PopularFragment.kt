/*
 * Shows popular manga from one source in a RecyclerView whose layout depends on the saved display
 * mode, while a PopularFragmentPresenter built in initData supplies the data through data binding.
 * The source defaults to MangaInn unless the passed extras carry KEY_MANGA_SOURCE. The right
 * drawer calls back into displayGrid and displayList, which change the column count, rebind the
 * visible items and save the choice with Hawk so that the next initData restores it. The toolbar's
 * filter item opens that drawer, and its search item opens SecondaryActivity hosting
 * SearchFragment.
 */
package com.brirobex.mangaapp.ui.fragment.popular

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentPopularBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class PopularFragment : BaseFragment(), PopularFragmentListener, NavViewListener {

    private lateinit var mBiding: FragmentPopularBinding

    lateinit var presenter: PopularFragmentPresenter

    private var mainActivity: MainActivity? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Used by initData to build the presenter, so any value from extras must be loaded before
     * that.
     */
    private var mangaSource: MangaSource = MangaSource.MangaInn

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"

        fun createIntent(): PopularFragment {
            return PopularFragment()
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_popular
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Registers this fragment as the drawer's NavViewListener along with the display
            // preference key, then keeps both drawers closed to swipes; the filter action opens
            // the right drawer explicitly.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.POPULAR_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerRightMenu()
            mainActivity?.disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentPopularBinding
    }

    override fun initListener() {}

    override fun onConfigurationChanged() {}

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // The cast is non-null, so a bundle without a MangaSource under this key makes the cast
        // throw instead of keeping the default.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initData() {
        presenter = PopularFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        // A stored mode overrides the default GRID column count and is also pushed to the adapter
        // so item layouts match the span.
        var numberOfDisplayedColumns = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.POPULAR_MANGA_DISPLAY.value)) {
            val mode: DisplayMode = Hawk.get(SharePrefs.POPULAR_MANGA_DISPLAY.value)
            numberOfDisplayedColumns = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }
        gridLayoutManager = GridLayoutManager(context, numberOfDisplayedColumns)
        mBiding.recyclerView.layoutManager = gridLayoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        // Tracking event
        TrackingEvent.getInstance().viewPopularManga(mangaSource.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    // for swiperefresh layout
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mBiding.swipeRefreshLayout
    }

    // handle toolbar menu icon
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are chosen by position, not by id, so this depends on the inflated menu's item
        // order and needs at least two items.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                true
            }
            R.id.action_search -> {
                val bundle = Bundle()
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // handle right menu clicks
    override fun displayGrid() {
        // Switches only from a one-column span. The mode is still saved and items are still
        // rebound when the grid is already showing.
        if (gridLayoutManager != null && gridLayoutManager?.spanCount == 1) {
            gridLayoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        refreshItems()
        Hawk.put(SharePrefs.POPULAR_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirror of displayGrid: it changes only a three-column span to one column.
        if (gridLayoutManager != null && gridLayoutManager?.spanCount == 3) {
            gridLayoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        refreshItems()
        Hawk.put(SharePrefs.POPULAR_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    override fun sortRecommendation() {}
    override fun sortAlphabetically() {}
    override fun sortLatestUpdates() {}
    override fun sortNewest() {}
    override fun sortOldest() {}

    // others
    private fun refreshItems() {
        // Marks every current item as changed so it rebinds with the new display mode. A null
        // adapter gives a zero-length range.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }
}
