/*
 * Shows the downloaded manga as a grid or list inside the main screen's drawers. The fragment
 * creates a DownloadFragmentPresenter in initData, and the presenter loads the data and calls back
 * showEmptyScreen or showDownloadListScreen. The drawer's sort and display callbacks reach the
 * fragment through NavViewListener. Sort choices are forwarded to the presenter, while display
 * choices are applied to the shared GridLayoutManager. The chosen display mode is kept in Hawk
 * under the DOWNLOAD_DISPLAY key and read back on the next initData.
 */
package com.brirobex.mangaapp.ui.fragment.download

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentDownloadBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class DownloadFragment : BaseFragment(), DownloadFragmentListener, NavViewListener {
    /**
     * The presenter's base class reads this when it is constructed, so mBiding must be assigned
     * before the presenter is created.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = mBiding.swipeRefreshLayout

    private lateinit var mBiding: FragmentDownloadBinding
    lateinit var presenter: DownloadFragmentPresenter


    private var mainActivity: MainActivity? = null
    private var gridLayoutManager: GridLayoutManager? = null

    override fun setLayout(): Int {
        return R.layout.fragment_download
    }

    override fun initData() {
        // mBiding must already be set by initUI at this point, because the presenter is built with
        // this fragment as its listener and reads swipeRefreshLayout from it.
        presenter = DownloadFragmentPresenter(this, context)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()

        // The span count defaults to the GRID value, and a saved mode overrides both the span
        // count and the adapter's item layout, so the two stay in step.
        var gridSize = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.DOWNLOAD_DISPLAY.value)) {
            val mode: DisplayMode = Hawk.get(SharePrefs.DOWNLOAD_DISPLAY.value)
            gridSize = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }

        gridLayoutManager = GridLayoutManager(context, gridSize)
        mBiding.recyclerView.layoutManager = gridLayoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        TrackingEvent.getInstance().viewDownloadManga()
    }

    override fun initUI() {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Drawer setup happens only when the host is MainActivity; under any other activity
        // mainActivity stays null and the search action starts nothing.
        if (activity is MainActivity) {
            mainActivity = (activity as MainActivity)
            mainActivity?.initDrawerRightMenu(
                this,
                SharePrefs.DOWNLOAD_DISPLAY.value
            )
            mainActivity?.showSortAlphabetically(null)
            mainActivity?.enableDrawerLeftMenu()
            mainActivity?.enableDrawerRightMenu()
        }

        mBiding = binding as FragmentDownloadBinding
    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showEmptyScreen() {
        mBiding.llEmpty.visibility = View.VISIBLE
        mBiding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showDownloadListScreen() {
        mBiding.llEmpty.visibility = View.GONE
        mBiding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    override fun onConfigurationChanged() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Assumes the inflated menu holds at least two items, since getItem throws for a missing
        // index.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = true
    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }

    override fun sortRecommendation() {

    }

    override fun sortOldest() {

    }

    override fun sortNewest() {

    }

    override fun displayList() {
        // Switches only from a span of exactly 3; in any other state the layout is left as is, yet
        // the mode is still saved as LIST and every item is rebound.
        if (gridLayoutManager != null && gridLayoutManager!!.spanCount == 3) {
            gridLayoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }

        notifyItemsChanged()
        Hawk.put(SharePrefs.DOWNLOAD_DISPLAY.value, DisplayMode.LIST)
    }

    override fun displayGrid() {
        // Mirrors displayList: it changes the layout only from a span of 1, but it always saves
        // GRID and rebinds the items.
        if (gridLayoutManager != null && gridLayoutManager!!.spanCount == 1) {
            gridLayoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }

        notifyItemsChanged()
        Hawk.put(SharePrefs.DOWNLOAD_DISPLAY.value, DisplayMode.GRID)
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
                // SecondaryActivity receives the SearchFragment class name under KEY_FRAGMENT_TAG.
                val bundle = Bundle()
                bundle.putString(
                    "KEY_FRAGMENT_TAG",
                    SearchFragment::class.java.name
                )

                mainActivity?.startActivity(
                    SecondaryActivity::class.java.name,
                    bundle
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebinds every current item (range 0 to itemCount) so that view holders pick up a changed
     * displayMode; it does nothing while the adapter is null.
     */
    fun notifyItemsChanged() {
        if (presenter.adapter != null) {
            presenter.adapter!!.notifyItemRangeChanged(
                0,
                presenter.adapter?.itemCount ?: 0
            )
        }
    }
}
