/*
 * Shows the user's favorite manga in a grid or list inside a swipe-refresh view, and passes drawer
 * and toolbar actions on to FavoriteFragmentPresenter. initUI casts the binding and sets up the
 * MainActivity drawers. initData then builds the presenter, restores the saved display mode from
 * Hawk and sizes the GridLayoutManager from it. The drawer's display and sort callbacks change the
 * span count or the presenter's sort mode, and a specific String posted on EventBus triggers a
 * reload while the fragment is attached.
 */
package com.brirobex.mangaapp.ui.fragment.favorite

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentFavoriteBinding
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.main.NavViewListener
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteFragment : BaseFragment(), FavoriteFragmentListener, NavViewListener {

    /**
     * Assigned in initUI and read by initData and every view callback, so initUI must run before
     * them.
     */
    private lateinit var mBiding: FragmentFavoriteBinding

    /**
     * Created in initData; onMessageEvent and the sort and display callbacks dereference it, so
     * they rely on initData having run.
     */
    lateinit var presenter: FavoriteFragmentPresenter

    private var mainActivity: MainActivity? = null

    /**
     * Kept so displayList and displayGrid can switch its span count in place instead of building a
     * new manager.
     */
    private var layoutManager: GridLayoutManager? = null

    override fun setLayout(): Int {
        return R.layout.fragment_favorite
    }

    override fun initUI() {
        setHasOptionsMenu(true)

        if (activity is MainActivity) {
            mainActivity = activity as MainActivity

            // Passes the Hawk key that initData and the display callbacks also use for the saved
            // display mode.
            mainActivity?.initDrawerRightMenu(this, SharePrefs.FAVORITE_DISPLAY.value)
            mainActivity?.showSortAlphabetically(null)

            mainActivity?.enableDrawerLeftMenu()
            mainActivity?.enableDrawerRightMenu()
        }

        mBiding = binding as FragmentFavoriteBinding
    }

    override fun initData() {
        // The presenter calls getSwipeRefreshLayout() on this fragment while it is being built, so
        // mBiding must already be set by initUI.
        presenter = FavoriteFragmentPresenter(this, context)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()

        // The display mode's value is used directly as the span count; with no saved mode the grid
        // value is used and the adapter's displayMode is left untouched.
        var spanCount = DisplayMode.GRID.value

        if (Hawk.contains(SharePrefs.FAVORITE_DISPLAY.value)) {
            val mode = Hawk.get<DisplayMode>(SharePrefs.FAVORITE_DISPLAY.value)
            spanCount = mode.value
            presenter.favoriteAdapter?.displayMode = mode
        }

        layoutManager = GridLayoutManager(context, spanCount)
        mBiding.recyclerView.layoutManager = layoutManager
        mBiding.recyclerView.setHasFixedSize(true)

        TrackingEvent.getInstance().viewFavoriteManga()
    }

    override fun initListener() {

    }

    override fun onConfigurationChanged() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDetach, so onMessageEvent receives events only between
        // attach and detach.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Items are looked up by position, so the inflated menu must hold at least two items or
        // getItem throws.
        menu.getItem(0).isVisible = true

        menu.getItem(1).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val args = Bundle()
                // SecondaryActivity receives the class name of the fragment to show, here
                // SearchFragment.
                args.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)

                if (mainActivity != null) {
                    mainActivity?.startActivity(
                        SecondaryActivity::class.java.name,
                        args
                    )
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
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        // Every String event reaches this handler, so only this exact value reloads, and the
        // isAdded check skips events that arrive while the fragment is not added to its activity.
        if (event == "EVENT_BUS_REFRESH_FAVORITE") {
            if (activity != null && isAdded) {
                presenter.onRefresh()
            }
        }
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mBiding.swipeRefreshLayout
    }

    override fun showEmptyScreen() {
        mBiding.llEmpty.visibility = View.VISIBLE
        mBiding.swipeRefreshLayout.visibility = View.GONE
    }

    override fun showFavoritesListScreen() {
        mBiding.llEmpty.visibility = View.GONE
        mBiding.swipeRefreshLayout.visibility = View.VISIBLE
    }

    private fun notifyItemsChanged() {
        // Rebinds items 0 through itemCount so every row redraws with the adapter's new
        // displayMode; with no adapter nothing is notified.
        presenter.adapter?.notifyItemRangeChanged(0, presenter.adapter?.itemCount ?: 0)
    }

    override fun displayList() {
        // Switches only from a span count of 3, turning it into 1 and putting the adapter in LIST;
        // any other count leaves the layout as is but still redraws and saves LIST.
        if (layoutManager != null && layoutManager!!.spanCount == 3) {
            layoutManager!!.spanCount = 1
            presenter.favoriteAdapter?.displayMode = DisplayMode.LIST
        }
        notifyItemsChanged()
        Hawk.put(SharePrefs.FAVORITE_DISPLAY.value, DisplayMode.LIST)
    }

    override fun displayGrid() {
        // Mirror of displayList: a span count of 1 becomes 3 and the adapter moves to GRID, while
        // any other count only redraws and saves GRID.
        if (layoutManager != null && layoutManager!!.spanCount == 1) {
            layoutManager!!.spanCount = 3
            presenter.favoriteAdapter?.displayMode = DisplayMode.GRID
        }
        notifyItemsChanged()
        Hawk.put(SharePrefs.FAVORITE_DISPLAY.value, DisplayMode.GRID)
    }

    override fun sortAlphabetically() {
        // The fragment keeps no sort state; the presenter stores the mode and reloads.
        presenter.sortAlphabetically()
    }

    override fun sortLatestUpdates() {
        presenter.sortLatestUpdates()
    }

    override fun sortRecommendation() {

    }

    override fun sortNewest() {

    }

    override fun sortOldest() {

    }
}
