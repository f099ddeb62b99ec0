/*
 * Shows the chapter-download screen full width for a manga passed in the arguments bundle. The
 * manga read by loadPassedParamsIfNeeded goes to a DownloadChapterDialogPresenter built in
 * initData and bound into the layout. That presenter reports back through the listener methods to
 * recolor the sort buttons and relabel the download button. initData and setProgressLayout read
 * mBiding, so initUI, which assigns it, has to run before them.
 */
package com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.DialogDownloadChaptersBinding
import com.brirobex.mangaapp.ui.dialog_fragment.BaseDialogFragment
import com.brirobex.mangaapp.utils.UIUtils

class DownloadChapterDialog : BaseDialogFragment(), DownloadChapterDialogListener {

    companion object {
        var KEY_MANGA = "KEY_MANGA"
    }

    lateinit var presenter: DownloadChapterDialogPresenter
    lateinit var mBiding: DialogDownloadChaptersBinding

    var manga: Manga? = null

    /**
     * Looks up the theme color attribute for the selected or unselected state; if UIUtils returns
     * null, the text color is left unchanged.
     */
    private fun applyTextColor(view: TextView, selected: Boolean) {
        UIUtils.getColor(
            if (selected) {
                R.attr.colorAppPrimary
            } else {
                R.attr.colorAppTextSilver
            }, context
        )?.let { view.setTextColor(it) }
    }

    override fun setTypeScreen(): TYPE {
        return TYPE.MATCH_PARENT
    }

    override fun initData() {
        presenter = DownloadChapterDialogPresenter(manga, this, context)
        mBiding.presenter = presenter
        mBiding.executePendingBindings()
    }

    override fun initListener() {
        mBiding.appBar.btnBack.setOnClickListener {
            dismiss()
        }
    }

    override fun initUI() {
        mBiding = binding as DialogDownloadChaptersBinding
        mBiding.appBar.tvTitle.text = getString(R.string.download_chapter_select_chapters)
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        // Stays null when the bundle has no manga under KEY_MANGA, and the presenter then receives
        // null.
        this.manga = extras.getParcelable(KEY_MANGA)
    }

    override fun onConfigurationChanged() {}

    override fun setProgressLayout(): View {
        return mBiding.progressBar.progressBar
    }

    override fun setLayout(): Int {
        return R.layout.dialog_download_chapters
    }

    /**
     * Newest and oldest act as a pair: the clicked button gets the primary color and the other
     * turns silver.
     */
    override fun newestClicked() {
        applyTextColor(mBiding.btnNewest, true)
        applyTextColor(mBiding.btnOldest, false)
    }

    override fun oldestClicked() {
        applyTextColor(mBiding.btnOldest, true)
        applyTextColor(mBiding.btnNewest, false)
    }

    override fun updateItemsSelectedCount(count: Int) {
        mBiding.btnDownloadSelected.text =
            String.format(getString(R.string.download_chapter_download_d_selected), count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
