/*
 * Shows completed manga from one source in a RecyclerView whose GridLayoutManager span switches
 * between grid and list. The source arrives through passed extras. The presenter built in initData
 * owns the adapter and binding. The chosen display mode is saved in Hawk so that the next initData
 * restores it. The right drawer menu calls back into displayGrid and displayList, which change the
 * span, update the adapter's mode and rebind the items; the options menu opens search in
 * SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.completed_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentCompletedMangaBinding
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

class CompletedMangaFragment: BaseFragment(), CompletedMangaFragmentListener,
        NavViewListener {

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"

        fun createIntent(): CompletedMangaFragment = CompletedMangaFragment()
    }

    private lateinit var mBinding: FragmentCompletedMangaBinding
    private var mainActivity: MainActivity? = null
    private var layoutManager: GridLayoutManager? = null
    lateinit var presenter: CompletedMangaFragmentPresenter
    /**
     * Used when no extras are loaded; it must be set before initData, since the presenter and the
     * tracking event read it there.
     */
    private var mangaSource: MangaSource = MangaSource.MangaInn


    override fun setLayout(): Int = R.layout.fragment_completed_manga

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.initDrawerRightMenu(this,
                    SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerLeftMenu()
            mainActivity?.disableDrawerRightMenu()
        }
        // initData reads mBinding, so this must run first.
        mBinding = binding as FragmentCompletedMangaBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        presenter = CompletedMangaFragmentPresenter(this, context, mangaSource)
        mBinding.setPresenter(presenter)
        mBinding.executePendingBindings()

        // Span count follows the saved display mode (grid by default)
        var displayMode = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.COMPLETED_MANGA_DISPLAY.value)) {
            // The stored DisplayMode's value is used directly as the span count, and the adapter
            // gets the same mode so item layouts match the columns.
            val savedMode: DisplayMode = Hawk.get(SharePrefs.COMPLETED_MANGA_DISPLAY.value)
            displayMode = savedMode.value
            presenter.mangaAdapter?.displayMode = savedMode
        }
        layoutManager = GridLayoutManager(context, displayMode)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.setHasFixedSize(true)

        TrackingEvent.instance.viewCompletedManga(mangaSource.name)

    }

    private fun refreshAdapterItems() {
        // Rebinds every item so views already on screen pick up a new display mode; a null adapter
        // gives a zero-length range.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Throws if the extras lack a MangaSource under KEY_MANGA_SOURCE, because the result is
        // cast to a non-null type.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Relies on search being the first menu item and filter the second.
        val itemSearch = menu.getItem(0)
        itemSearch.isVisible = true
        val itemFilter = menu.getItem(1)
        itemFilter.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_filter -> {
                // Opening the right drawer needs MainActivity; the event is consumed either way.
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
            R.id.action_search -> {
                val data = Bundle()
                // The bundle carries SearchFragment's class name under KEY_FRAGMENT_TAG; nothing
                // starts if mainActivity is null, yet the item is still reported as handled.
                data.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.let {
                    it.startActivity(SecondaryActivity::class.java.name, data)
                }
                return true
            }
            else -> { return super.onOptionsItemSelected(item) }
        }
    }

    override fun onConfigurationChanged() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // Reads mBinding, so this is valid only after initUI has assigned it.
        return mBinding.swipeRefreshLayout
    }

    override fun sortRecommendation() {

    }

    override fun sortAlphabetically() {

    }

    override fun sortLatestUpdates() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun displayGrid() {
        // Only a span of 1 is switched: it goes from 1 to 3 and the adapter mode becomes GRID. Any
        // other span is left as it is, but GRID is still saved.
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        refreshAdapterItems()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirror of displayGrid: a span of 3 becomes 1 with LIST mode, other spans stay, and LIST
        // is saved regardless.
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        refreshAdapterItems()
        Hawk.put(SharePrefs.COMPLETED_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

}
