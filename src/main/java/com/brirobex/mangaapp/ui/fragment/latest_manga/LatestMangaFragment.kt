/*
 * Shows the latest manga of one source in a RecyclerView whose grid or list layout is remembered
 * through Hawk. initUI binds the view and sets up the host MainActivity's drawers,
 * loadPassedParamsIfNeeded takes the source from the arguments, and initData builds the presenter
 * with that source, binds it to the layout and sizes the grid from the saved display mode. The
 * right drawer calls back displayGrid or displayList through NavViewListener; these change the
 * span count and adapter mode, redraw every item and save the choice, while the sort callbacks do
 * nothing. Menu items open the right drawer or launch search in SecondaryActivity.
 */
package com.brirobex.mangaapp.ui.fragment.latest_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentLatestMangaBinding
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

class LatestMangaFragment : BaseFragment(), LatestMangaFragmentListener, NavViewListener {
    private lateinit var mBiding: FragmentLatestMangaBinding
    private var mainActivity: MainActivity? = null
    var layoutManager: GridLayoutManager? = null
    lateinit var presenter: LatestMangaFragmentPresenter
    private var mangaSource: MangaSource = MangaSource.MangaInn


    // re-draw every item view of the adapter
    private fun notifyAdapterChanged() {
        // Skipped while the presenter has no adapter; otherwise every item from position 0 up to
        // itemCount is rebound, so each view picks up the new display mode.
        if (presenter.adapter != null) {
            presenter.adapter!!.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
        }
    }

    override fun setLayout(): Int {
        return R.layout.fragment_latest_manga
    }

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = mBiding.swipeRefreshLayout

    override fun onConfigurationChanged() {
    }

    override fun initUI() {
        setHasOptionsMenu(true)

        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // The right drawer gets this fragment as its NavViewListener and the display
            // preference key, then both drawers are disabled; the filter menu action still opens
            // the right one.
            mainActivity!!.initDrawerRightMenu(
                this,
                SharePrefs.LATEST_MANGA_DISPLAY.value
            )
            mainActivity!!.disableDrawerRightMenu()
            mainActivity!!.disableDrawerLeftMenu()
        }
        mBiding = binding as FragmentLatestMangaBinding
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // A missing or non-MangaSource value makes this cast throw; initData later hands whatever
        // mangaSource holds to the presenter.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun initData() {
        presenter = LatestMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        // The span count comes straight from the display mode's value: GRID by default, or the
        // mode saved in Hawk, which is also pushed to the adapter.
        var displayMode = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.LATEST_MANGA_DISPLAY.value)) {
            val mode = Hawk.get<DisplayMode>(SharePrefs.LATEST_MANGA_DISPLAY.value)
            displayMode = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, displayMode)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        // log tracking
        TrackingEvent.getInstance().viewLatestManga(mangaSource.name)
    }

    override fun initListener() {}

    override fun displayGrid() {
        // Switches only from one column to three; with any other span count the layout is left
        // alone, yet the redraw and saved preference still happen.
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }

        // re-draw recyclerview item view
        notifyAdapterChanged()
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Mirror of displayGrid: only a three-column layout drops to one column.
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }

        // re-draw recyclerview item view
        notifyAdapterChanged()
        Hawk.put(SharePrefs.LATEST_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    override fun sortNewest() {}
    override fun sortOldest() {}
    override fun sortAlphabetically() {}
    override fun sortRecommendation() {}
    override fun sortLatestUpdates() {}
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // show the first menu item and hide the second one here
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
                val args = Bundle()
                args.putString(
                    "KEY_FRAGMENT_TAG",
                    SearchFragment::class.java.name
                )
                // Search opens only once initUI has stored a MainActivity host.
                mainActivity?.let {
                    it.startActivity(
                        SecondaryActivity::class.java.name,
                        args
                    )
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
        /**
         * Builds a fragment without attaching any arguments bundle.
         */
        fun createIntent(): LatestMangaFragment {
            return LatestMangaFragment()
        }
    }
}
