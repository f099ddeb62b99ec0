/*
 * Shows one manga category as a grid or a list, and leaves fetching and sorting to
 * CategoryDetailsFragmentPresenter. initUI stores the binding. initData then builds the presenter,
 * restores the display mode saved in Hawk and attaches a GridLayoutManager. The host's right
 * drawer calls back through NavViewListener to switch the layout or the sort order. Layout choices
 * are saved to Hawk under the same key initData reads, so the next visit opens in the last mode.
 */
package com.brirobex.mangaapp.ui.fragment.category_details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.databinding.FragmentCategoryDetailsBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk

class CategoryDetailsFragment :
    BaseFragment(),
    CategoryDetailsFragmentListener, NavViewListener {

    companion object {
        const val KEY_CATEGORY = "KEY_CATEGORY"

        fun createIntent(): DetailMangaFragment {
            return DetailMangaFragment()
        }
    }

    /**
     * Assigned in initUI from the base binding; initData and swipeRefreshLayout read it, so they
     * must not run before initUI.
     */
    private lateinit var mBiding: FragmentCategoryDetailsBinding

    /**
     * Stays null when the extras lack KEY_CATEGORY, and then initData sets nothing up.
     */
    private var category: Category? = null

    /**
     * Only set when the host is MainActivity; under any other host the search action starts
     * nothing.
     */
    private var mainActivity: MainActivity? = null

    /**
     * Kept so displayList and displayGrid can change the span count in place; it is null until
     * initData runs.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    lateinit var presenter: CategoryDetailsFragmentPresenter

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = mBiding.swipeRefreshLayout

    override fun setLayout(): Int {
        return R.layout.fragment_category_details
    }

    /**
     * Rebinds every current row so each holder redraws in the adapter's current displayMode; with
     * no adapter nothing is notified.
     */
    fun notifyAdapterItemsChanged() {
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)

    }

    override fun initData() {
        category?.let { category ->

            setTitle(category.title)

            // The presenter has to exist before mBiding.presenter is set and before the stored
            // mode is applied to its adapter.
            presenter = CategoryDetailsFragmentPresenter(this, context, category, MangaSource.MangaHub)

            mBiding.presenter = presenter

            mBiding.executePendingBindings()

            // The saved mode's value becomes the span count and is also pushed to the adapter so
            // the rows match the columns; with nothing saved, the grid value is used and the
            // adapter keeps whatever mode it already has.
            val spanCount = if (Hawk.contains(SharePrefs.CATEGORY_DETAILS_DISPLAY.value)) {

                val mode: DisplayMode = Hawk.get(SharePrefs.CATEGORY_DETAILS_DISPLAY.value)

                presenter.mangaAdapter?.displayMode = mode

                mode.value

            } else DisplayMode.GRID.value

            gridLayoutManager = GridLayoutManager(context, spanCount)

            mBiding.recyclerView.layoutManager = gridLayoutManager

            mBiding.recyclerView.setHasFixedSize(true)

            TrackingEvent.getInstance().viewCategoryManga()

        }
    }

    override fun initUI() {

        setHasOptionsMenu(true)

        if (activity is MainActivity) {

            mainActivity = activity as MainActivity

            // Registers this fragment as the drawer's listener and passes the Hawk key for the
            // display choice.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.CATEGORY_DETAILS_DISPLAY.value)

            mainActivity?.showSortAlphabeticallyWithRecommended(null)

        }

        mBiding = binding as FragmentCategoryDetailsBinding

    }

    override fun initListener() {}

    override fun onConfigurationChanged() {}

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)

        category = extras.getParcelable(KEY_CATEGORY)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Assumes the inflated menu holds at least two items; getItem throws if it holds fewer.
        super.onCreateOptionsMenu(menu, inflater)

        // Show menu icons
        menu.getItem(0).isVisible = true

        menu.getItem(1).isVisible = true

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // Opens the right drawer only under MainActivity, yet still reports the item as
            // handled.
            R.id.action_filter -> {

                if (activity is MainActivity) {

                    (activity as MainActivity).openNavRightView()

                }

                return true
            }

            R.id.action_search -> {

                val bundle = Bundle()

                bundle.putString(
                    "KEY_FRAGMENT_TAG",
                    SearchFragment::class.java.name
                )

                mainActivity?.startActivity(SecondaryActivity::class.java.name, bundle)

                return true
            }

            else -> return super.onOptionsItemSelected(item)

        }
    }

    /**
     * Switches to one column only from three, so spanCount 3 becomes 1 and the adapter goes to
     * LIST; from any other count the layout stays, but LIST is still saved and the rows are still
     * rebound.
     */
    override fun displayList() {

        gridLayoutManager?.let { layoutManager ->

            if (layoutManager.spanCount == 3) {

                layoutManager.spanCount = 1

                presenter.mangaAdapter?.displayMode = DisplayMode.LIST

            }

        }

        notifyAdapterItemsChanged()

        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.LIST)

    }

    /**
     * Mirrors displayList: spanCount 1 becomes 3 with GRID rows, and GRID is saved whatever the
     * count was.
     */
    override fun displayGrid() {

        gridLayoutManager?.let { layoutManager ->

            if (layoutManager.spanCount == 1) {

                layoutManager.spanCount = 3

                presenter.mangaAdapter?.displayMode = DisplayMode.GRID

            }

        }

        notifyAdapterItemsChanged()

        Hawk.put(SharePrefs.CATEGORY_DETAILS_DISPLAY.value, DisplayMode.GRID)

    }

    /**
     * Sorting only forwards to the presenter, which stores the mode and refreshes.
     */
    override fun sortRecommendation() {

        presenter.sortRecommended()

    }

    override fun sortAlphabetically() {

        presenter.sortAlphabetically()

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }

    override fun sortLatestUpdates() {

        presenter.sortLatestUpdates()

    }

}
