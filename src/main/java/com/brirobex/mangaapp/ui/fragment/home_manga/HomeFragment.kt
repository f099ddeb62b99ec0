/*
 * Shows the home screen's manga sections through a HomeFragmentPresenter and reacts to its
 * HomeFragmentListener callbacks by switching between the section lists and an empty layout with a
 * retry button. The source comes from launch extras in loadPassedParamsIfNeeded and has to be set
 * before initUI builds the presenter. initUI may also open a forced update dialog. When lists load
 * for MangaBulu, a content warning appears unless a stored flag says it was already shown.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.home.lambdas.ShowBackupDialogAction
import app.home.lambdas.ShowContentWarningAction
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.FragmentHomeBinding
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.ui.fragment.search.SearchFragment
import com.brirobex.mangaapp.utils.DialogUtils
import com.orhanobut.hawk.Hawk

class HomeFragment : BaseFragment(), HomeFragmentListener {
    lateinit var presenter: HomeFragmentPresenter
    /**
     * Stays MangaHub unless the launch extras name another source.
     */
    private var mangaSource = MangaSource.MangaHub

    /**
     * Assigned in initUI; as a lateinit property, reading it earlier throws, so initListener and
     * the visibility callbacks depend on initUI having run.
     */
    private lateinit var mBiding: FragmentHomeBinding
    private var mainActivity: MainActivity? = null

    override fun setLayout(): Int {
        return R.layout.fragment_home
    }

    companion object {
        /**
         * Same key that HomeFragmentArgs.toBundle writes, so bundles built from those args are
         * read here.
         */
        const val NOVEL_SOURCE = "novel_source"
    }

    override fun initData() {
        // Drawer changes happen only when hosted by MainActivity; otherwise mainActivity stays
        // null and the search action opens nothing.
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            if (mainActivity != null) {
                mainActivity!!.enableDrawerLeftMenu()
                mainActivity!!.disableDrawerRightMenu()
            }
        }
    }

    override fun initListener() {
        mBiding.layoutEmptyManga.btnRetry.setOnClickListener {
            presenter.onRefresh()
        }
    }

    override fun initUI() {
        isReUseBinding = true
        setHasOptionsMenu(true)
        mBiding = binding as FragmentHomeBinding
        // The presenter captures mangaSource as it is now, so a later change to mangaSource does
        // not reach this presenter.
        presenter = HomeFragmentPresenter(this, context, mangaSource)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
        val baseActivity = baseActivity
        if (baseActivity != null) {
            if (MyApplication.instance().isNeedUpdateApp) {
                val mangaController = MyApplication.instance().mangaController
                // Each update field has its own fallback when the controller or its update is
                // null: useUrl false, force false, and the default update message; for example,
                // isForce true with a null url passes useUrl false and an empty url to the dialog.
                val useUrl = mangaController?.update?.isUseUrl ?: false
                val url = mangaController?.update?.url
                val force = mangaController?.update?.isForce ?: false
                val message = mangaController?.update?.message ?: getString(R.string.notify_update_message)
                if (force) {
                    // Update opens the configured url if enabled, else the store listing; backup opens
                    // the backup screen.
                    DialogUtils.showForceConfirmDialog(baseActivity, message, getString(R.string.notify_update_backup), getString(R.string.notify_update_update),
                            ShowBackupDialogAction(useUrl && !url.isNullOrEmpty(), baseActivity, url ?: "", this))
                }
            }
        }
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // getInt yields 0 when the key is absent, and any value fromValue maps to null falls back
        // to MangaHub.
        mangaSource = MangaSource.fromValue(extras.getInt(NOVEL_SOURCE)) ?: MangaSource.MangaHub
    }

    override fun onConfigurationChanged() {

    }

    override fun hideEmptyLayout() {
        mBiding.llManga.visibility = View.VISIBLE
        mBiding.layoutEmptyManga.llEmpty.visibility = View.GONE
        // The warning is checked only when the list becomes visible, only for MangaBulu, and only
        // while the stored flag is false, which is also its default when never written.
        if (MangaSource.MangaBulu == mangaSource) {
            if (!Hawk.get(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, false)) {
                val baseActivity = baseActivity
                if (baseActivity != null) {
                    val msg = baseActivity.getString(R.string.notify_content_warning_msg)
                    val no = baseActivity.getString(R.string.notify_content_warning_no)
                    val ok = baseActivity.getString(R.string.notify_content_warning_ok)
                    DialogUtils.showConfirmDialog(baseActivity, msg, no, ok, ShowContentWarningAction(this))
                }
            }
        }
    }

    override fun hideEmptyList() {
        // Each section is hidden independently when its presenter list is empty, so a source with
        // only some lists still shows those.
        mBiding.llLatestManga.visibility = if (presenter.latestManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llPopularManga.visibility = if (presenter.popularManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llNewestManga.visibility = if (presenter.newestManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llCompletedManga.visibility = if (presenter.completedManga.isEmpty()) View.GONE else View.VISIBLE
        mBiding.llAllManga.visibility = if (presenter.allManga.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Counterpart of hideEmptyLayout; the retry button wired in initListener asks the presenter to
     * refresh from here.
     */
    override fun showEmptyLayout() {
        mBiding.llManga.visibility = View.GONE
        mBiding.layoutEmptyManga.llEmpty.visibility = View.VISIBLE
    }

    // region MENU
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Items are addressed by position, so the inflated menu needs at least two items: the
        // first is shown and the second hidden.
        menu.getItem(0).isVisible = true
        menu.getItem(1).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                val bundle = Bundle()
                // The search screen is requested by passing the SearchFragment class name under
                // KEY_FRAGMENT_TAG to MainActivity.startActivity.
                bundle.putString("KEY_FRAGMENT_TAG", SearchFragment::class.java.name)
                if (mainActivity != null) {
                    mainActivity!!.startActivity(SecondaryActivity::class.java.name, bundle)
                }
                // The event counts as handled even when mainActivity is null and nothing opens.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
