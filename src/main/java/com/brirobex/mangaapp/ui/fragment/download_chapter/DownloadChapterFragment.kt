/*
 * Shows a manga's downloaded chapters by binding a DownloadChapterFragmentPresenter, built from
 * the manga passed in the arguments, to the layout. The presenter calls back through the listener
 * methods to mark the selected sort button and show the chapter count. mBiding is assigned in
 * initUI and read in initData, so initUI has to run first. String events from the EventBus trigger
 * a refresh without the spinner.
 */
package com.brirobex.mangaapp.ui.fragment.download_chapter

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.FragmentDownloadChapterBinding
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment
import com.brirobex.mangaapp.utils.DialogUtils
import com.brirobex.mangaapp.utils.UIUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadChapterFragment : BaseFragment(), DownloadChapterFragmentListener {

    private lateinit var mBiding: FragmentDownloadChapterBinding
    private var mainActivity: MainActivity? = null
    lateinit var presenter: DownloadChapterFragmentPresenter
    private var manga: Manga? = null

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = mBiding.swipeRefreshLayout


    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // manga stays null if the key is absent; initData then sets no title and hands null to the
        // presenter.
        manga = extras.getParcelable(KEY_MANGA)
    }

    override fun setLayout(): Int {
        return R.layout.fragment_download_chapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {}
    override fun onConfigurationChanged() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the first two items of the inherited menu; getItem throws if the menu holds fewer
        // than two items.
        menu.getItem(0).isVisible = false
        menu.getItem(1).isVisible = false
    }

    override fun initUI() {
        setHasOptionsMenu(false)
        if (activity is MainActivity) {
            mainActivity = activity as MainActivity
            mainActivity?.disableDrawerRightMenu()
        }
        // mBiding is lateinit, so swipeRefreshLayout and the click callbacks fail if they are
        // reached before this cast runs.
        mBiding = binding as FragmentDownloadChapterBinding
    }

    override fun initData() {
        manga?.title?.let {
            setTitle(it)
        }
        presenter = DownloadChapterFragmentPresenter(manga, this, context)
        mBiding.setPresenter(presenter)
        mBiding.executePendingBindings()


        //check if download is running or not before read manga
        DownloadController.getInstance().isDownload(object : DownloadController.DownloadStatusListener {
            override fun isDownloading(isDownloading: Boolean) {
                if (isDownloading) {
                    baseActivity?.let {
                        val message = it.getString(R.string.notify_wait_until_finish_before_reading_manga)
                        DialogUtils.showForceConfirmDialog(it, message) { dialog ->
                            onBackPressed()
                            dialog.dismiss()
                        }
                    }
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach, matching the unregister in onDetach so the bus
        // drops this fragment once it leaves the activity.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String?) {
        if (event != null) {
            when (event) {
                "event_bus_update_chapter_download_status" -> {
                    if (activity != null && isAdded) {
                        presenter.onRefreshWithoutIndicator()
                    }
                }
            }
        }
    }

    /**
     * The chosen button takes the primary colour and the other the silver colour, so only one
     * looks active.
     */
    override fun oldestClicked() {
        setTextColorByState(mBiding.btnOldest, true)
        setTextColorByState(mBiding.btnNewest, false)
    }

    override fun newestClicked() {
        setTextColorByState(mBiding.btnNewest, true)
        setTextColorByState(mBiding.btnOldest, false)
    }

    override fun updateItemCount(count: Int) {
        val tvChapterTotal = mBiding.tvChapterTotal
        var downloadString: String? = null
        // For example, count 1 picks the singular string and count 0 or 3 picks the plural one;
        // with no context the text is set to null.
        downloadString = if (count == 1) {
            context?.getString(R.string.download_chapter_total_one_chapter)?.run{
                String.format(this, count)
            }
        } else {
            context?.getString(R.string.download_chapter_total_many_chapter)?.run {
                String.format(this, count)
            }
        }
        tvChapterTotal.text = downloadString
    }

    fun setTextColorByState(textView: TextView, isActive: Boolean) {
        // These are theme attribute ids resolved by UIUtils.getColor; if it returns null the text
        // colour stays unchanged.
        val colorId = if (isActive) R.attr.colorAppPrimary else R.attr.colorAppTextSilver
        val color = UIUtils.getColor(colorId, context)
        color?.run {
            textView.setTextColor(this)
        }
    }

    companion object {
        const val KEY_MANGA: String = "KEY_MANGA"
    }
}
