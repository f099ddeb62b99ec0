/*
 * Shows the newest manga from one MangaSource in a RecyclerView whose GridLayoutManager switches
 * between several columns and one. The source comes from the extras, and initUI binds the layout
 * and sets up the host MainActivity's drawers. initData then builds the presenter, restores the
 * saved display mode from Hawk and attaches the layout manager. displayGrid and displayList change
 * the span count, tell the adapter its mode, redraw the items and save the choice under the same
 * Hawk key read at startup.
 */
package com.brirobex.mangaapp.ui.fragment.newest

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentNewestMangaBinding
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

class NewestMangaFragment : BaseFragment(), NewestMangaFragmentListener, NavViewListener {

    /**
     * Set only when the host is MainActivity; while it is null the search item starts nothing.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Null until initData runs; displayGrid and displayList skip the span change while it is null.
     */
    private var layoutManager: GridLayoutManager? = null
    lateinit var presenter: NewestMangaFragmentPresenter
    private lateinit var mBiding: FragmentNewestMangaBinding

    /**
     * Defaults to MangaInn until loadPassedParamsIfNeeded replaces it, and it must be settled
     * before initData passes it to the presenter and tracking.
     */
    private var mangaSource: MangaSource = MangaSource.MangaInn

    companion object {
        const val KEY_MANGA_SOURCE = "KEY_MANGA_SOURCE"
        /**
         * Attaches no arguments, so the source comes only through loadPassedParamsIfNeeded.
         */
        fun createIntent(): NewestMangaFragment {
            return NewestMangaFragment()
        }
    }

    override fun initData() {

        // init presenter
        presenter =
            NewestMangaFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()

        // init data for display mode
        var displayMode = DisplayMode.GRID.value
        if (Hawk.contains(SharePrefs.NEWEST_MANGA_DISPLAY.value)) {
            // The stored mode's value becomes the span count and the adapter gets the same mode;
            // with nothing stored, GRID's value is used and the adapter's mode is left as is.
            val mode = Hawk.get<Any>(SharePrefs.NEWEST_MANGA_DISPLAY.value) as DisplayMode
            displayMode = mode.value
            presenter.mangaAdapter?.displayMode = mode
        }
        layoutManager = GridLayoutManager(context, displayMode)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        TrackingEvent.instance.viewNewestManga(mangaSource.name)
    }

    override fun initUI() {

        /**
         * init option menu
         */
        setHasOptionsMenu(true)

        /**
         * init appbar
         */
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            // Hands this fragment to the right drawer as its NavViewListener, with the Hawk key
            // that displayGrid and displayList write.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.NEWEST_MANGA_DISPLAY.value)
            mainActivity?.disableDrawerLeftMenu()
            mainActivity?.disableDrawerRightMenu()
        }

        // Must be set before initData, which reads mBiding directly and through
        // getSwipeRefreshLayout while the presenter is built; an unset lateinit throws.
        mBiding = binding as FragmentNewestMangaBinding
    }

    override fun initListener() {

    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // The key must hold a MangaSource, since a missing value fails this non-null cast.
        mangaSource = extras.getSerializable(KEY_MANGA_SOURCE) as MangaSource
    }

    override fun setLayout(): Int {
        return R.layout.fragment_newest_manga
    }

    /**
     * show the search item and hide the filter item
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are picked by position, so the menu must list search first and filter second.
        val menuSearch = menu.getItem(0)
        menuSearch.isVisible = true

        val menuFilter = menu.getItem(1)
        menuFilter.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_filter -> {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.openNavRightView()
                }
            }
            R.id.action_search -> {
                // build data and start new activity
                val bundle = Bundle()
                // SecondaryActivity receives the fragment to show by class name under this key,
                // the same key the presenter uses for the detail screen.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // True marks both handled items as consumed, even when no activity was there to act on
        // them.
        return true
    }

    /**
     * implement from right navigation view
     */
    override fun displayGrid() {
        // Only a one-column layout is switched, e.g. span 1 becomes 3; at any other span nothing
        // changes, yet the items are still redrawn and GRID is saved.
        if (layoutManager != null && layoutManager?.spanCount == 1) {
            layoutManager?.spanCount = 3

            presenter.mangaAdapter?.displayMode = DisplayMode.GRID
        }

        notifyAdapterChanged()
        Hawk.put(SharePrefs.NEWEST_MANGA_DISPLAY.value, DisplayMode.GRID)
    }

    override fun displayList() {
        // Span 3 becomes 1; any other span is left as it is while LIST is still saved.
        if (layoutManager != null && layoutManager?.spanCount == 3) {
            layoutManager?.spanCount = 1

            presenter.mangaAdapter?.displayMode = DisplayMode.LIST
        }

        notifyAdapterChanged()
        Hawk.put(SharePrefs.NEWEST_MANGA_DISPLAY.value, DisplayMode.LIST)
    }

    override fun sortAlphabetically() {
    }

    override fun sortNewest() {
    }

    override fun sortOldest() {
    }

    override fun sortLatestUpdates() {
    }

    override fun sortRecommendation() {
    }

    private fun notifyAdapterChanged() {
        // Rebinds items 0 to itemCount so existing rows pick up the new display mode; with a null
        // adapter no call is made.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

    /**
     * implement lifecycle
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onConfigurationChanged() {
    }

    /**
     * implement from listener
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // Read by the presenter's base constructor, so mBiding must already be bound.
        return mBiding.swipeRefreshLayout
    }
}
