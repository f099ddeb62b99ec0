/*
 * Shows history manga in a RecyclerView whose GridLayoutManager switches between one and three
 * columns, and saves the chosen mode in Hawk. Loading, sorting and clicks go to
 * HistoryFragmentPresenter, which calls back through HistoryFragmentListener to swap between the
 * empty view and the list. initUI must run before initData, because it assigns the binding that
 * initData and the presenter's constructor read.
 */
package com.brirobex.mangaapp.ui.fragment.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentHistoryBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class HistoryFragment : BaseFragment(), HistoryFragmentListener, NavViewListener {
    /**
     * Null unless the host is MainActivity; while it is null, drawer setup and the search action
     * do nothing.
     */
    private var mainActivity: MainActivity? = null
    private lateinit var mBiding: FragmentHistoryBinding
    private var layoutManager: GridLayoutManager? = null
    lateinit var presenter: HistoryFragmentPresenter


    override fun setLayout(): Int {
        return R.layout.fragment_history
    }

    /**
     * Rebinds rows 0 to itemCount so the existing items redraw in the new mode; the call is
     * skipped when there is no adapter.
     */
    fun refreshAdapter() {
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

    /**
     * Only a span of 1 becomes 3; any other span is left alone, but the rows are still rebound and
     * GRID is still saved.
     */
    override fun displayGrid() {
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        refreshAdapter()
        Hawk.put(SharePrefs.HISTORY_DISPLAY.value, DisplayMode.GRID)
    }

    /**
     * Mirror of displayGrid: only a span of 3 becomes 1, and LIST is saved in every case.
     */
    override fun displayList() {
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        refreshAdapter()
        Hawk.put(SharePrefs.HISTORY_DISPLAY.value, DisplayMode.LIST)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mBiding.swipeRefreshLayout
    }

    /**
     * The saved mode's value is used directly as the span count; with nothing saved, GRID's value
     * is used and the adapter keeps its own mode.
     */
    override fun initData() {
        // The constructor calls getSwipeRefreshLayout, which needs the mBiding assigned in initUI.
        presenter = HistoryFragmentPresenter(this, context)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()

        var displayMode = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.HISTORY_DISPLAY.value)) {
            val display: DisplayMode = Hawk.get(SharePrefs.HISTORY_DISPLAY.value)
            displayMode = display.value
            presenter.mangaAdapter?.displayMode = display
        }

        layoutManager = GridLayoutManager(context, displayMode)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)
        TrackingEvent.instance.viewHistoryManga()
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {

    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.initDrawerRightMenu(this, SharePrefs.HISTORY_DISPLAY.value)
            mainActivity?.showSortAlphabetically(null)
            mainActivity?.enableDrawerLeftMenu()
            mainActivity?.enableDrawerRightMenu()
        }
        // Every later use of mBiding relies on this cast.
        mBiding = binding as FragmentHistoryBinding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are picked by position, not by id, so the menu's order decides which two items are
        // shown.
        val searchItem = menu.getItem(0)
        searchItem.isVisible = true
        val filterItem = menu.getItem(1)
        filterItem.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val searchBundle = Bundle()
                searchBundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)

                mainActivity?.let {
                    it.startActivity(SecondaryActivity::class.java.name, searchBundle)
                }

                return true
            }
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.openNavRightView() // open menu when filter button clicked
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The presenter calls this on an empty result and on a failed query; showHistoryListScreen
     * sets the opposite visibilities.
     */
    override fun showEmptyScreen() {
        mBiding.llEmpty.visibility = View.VISIBLE
        mBiding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showHistoryListScreen() {
        mBiding.llEmpty.visibility = View.GONE
        mBiding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Only this method and sortLatestUpdates reach the presenter, which stores the mode and
     * refreshes.
     */
    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortRecommendation() {

    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }
}
