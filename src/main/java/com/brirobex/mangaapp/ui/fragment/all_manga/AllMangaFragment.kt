/*
 * Shows the manga list for one source in a RecyclerView that switches between grid and list
 * layouts, with display, sort and filter choices coming from MainActivity's right drawer. The
 * source arrives through the extras under KEY_MANGA_SOURCE, and initData passes it to the
 * presenter that feeds the adapter. initUI must run before initData, because only initUI assigns
 * the binding that initData reads. The chosen display mode is saved in Hawk and restored the next
 * time the fragment is built.
 */
package com.brirobex.mangaapp.ui.fragment.all_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentAllMangaBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.extras.enums.SortMode
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class AllMangaFragment : BaseFragment(), AllMangaFragmentListener, NavViewListener {
    private lateinit var mBiding: FragmentAllMangaBinding
    private var mainActivity: MainActivity? = null

    private var layoutManager: GridLayoutManager? = null
    lateinit var presenter: AllMangaFragmentPresenter
    private var mangaSource = MangaSource.MangaInn

    /**
     * Marks every item as changed so each row rebinds with the adapter's current displayMode. Does
     * nothing if the presenter has no adapter yet.
     */
    fun refreshAdapter() {
        presenter.adapter?.apply {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * Switches only from one column to three, so a repeat call leaves the span alone. The choice
     * is still refreshed and saved in either case.
     */
    override fun displayGrid() {
        if (layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3
            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }
        refreshAdapter()
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        if (layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1
            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }
        refreshAdapter()
        Hawk.put(SharePrefs.ALL_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    /**
     * Reads from the binding, so reading this before initUI assigns mBiding throws.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = mBiding.swipeRefreshLayout

    override fun setLayout(): Int {
        return R.layout.fragment_all_manga
    }

    override fun initData() {
        presenter = AllMangaFragmentPresenter(this, context, mangaSource)
        mBiding.setPresenter(presenter)
        mBiding.executePendingBindings()

        // The enum's value doubles as the span count, and the default is the grid.
        var displayMode = DisplayMode.GRID.value

        if (Hawk.contains(SharePrefs.ALL_MANGA_DISPLAY.value)) {
            val value: DisplayMode = Hawk.get(SharePrefs.ALL_MANGA_DISPLAY.value)
            displayMode = value.value
            // Keeps the adapter's row style in line with the restored span count.
            presenter.mangaAdapter?.displayMode = value
        }

        layoutManager = GridLayoutManager(context, displayMode)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        // Logs the view event tagged with the source's enum name.
        TrackingEvent.getInstance().viewAllManga(mangaSource.name)
    }

    override fun initUI() {
        setHasOptionsMenu(true)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Registers this fragment as the right drawer's display listener, keyed by the same
            // preference that initData reads.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.ALL_MANGA_DISPLAY.value)
            mainActivity?.showSortAlphabeticallyWithRecommended(SortMode.SORT_ALPHABETICALLY)
            mainActivity?.disableDrawerLeftMenu()
            mainActivity?.enableDrawerRightMenu()
        }
        mBiding = binding as FragmentAllMangaBinding
    }

    override fun onConfigurationChanged() {

    }

    override fun initListener() {

    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Replaces the MangaInn default. This value is what initData hands to the presenter.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Reveals the first two items of the menu built by the superclass.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val extras = Bundle()
                // SecondaryActivity receives the class name of the fragment it should host.
                extras.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.let {
                    it.startActivity(SecondaryActivity::class.java.name, extras)
                }
                return true
            }
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    (activity as MainActivity).openNavRightView()
                }
                return true
            }
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sortAlphabetically() {
        presenter.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdate()
    }

    override fun sortRecommendation() {
        presenter.sortRecommendation()
    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"


        /**
         * Returns a bare fragment, so the caller must supply the source in the extras under
         * KEY_MANGA_SOURCE.
         */
        fun createIntent(): AllMangaFragment {
            return AllMangaFragment()
        }
    }


}
