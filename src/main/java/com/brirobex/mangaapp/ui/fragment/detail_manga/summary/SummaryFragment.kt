/*
 * Shows a manga's summary through data binding. createIntent places the manga in the fragment
 * arguments under mangaKey, and loadPassedParamsIfNeeded reads it back. initData wraps it in a
 * SummaryFragmentPresenter bound to the layout. mBiding is assigned in initUI and used in
 * initData, so initUI must run first.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga.summary

import android.os.Bundle

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.databinding.FragmentSummaryBinding
import com.brirobex.mangaapp.ui.fragment.BaseFragment

class SummaryFragment : BaseFragment(), SummaryFragmentListener {
    lateinit var mBiding: FragmentSummaryBinding
    lateinit var presenter: SummaryFragmentPresenter
    var manga: Manga? = null

    companion object {
        var mangaKey: String = "KEY_MANGA"

        fun createIntent(manga: Manga?): SummaryFragment {
            val args = Bundle()
            args.putParcelable(mangaKey, manga)
            val summaryFragment = SummaryFragment()
            summaryFragment.arguments = args
            return summaryFragment
        }
    }

    override fun initData() {
        presenter = SummaryFragmentPresenter(
            manga,
            this,
            context
        )
        mBiding.presenter = presenter
        // Applies the presenter to the views at once instead of at the next frame.
        mBiding.executePendingBindings()
    }

    override fun initListener() {
    }

    override fun initUI() {
        mBiding = binding as FragmentSummaryBinding
    }

    override fun loadPassedParamsIfNeeded(extras: Bundle) {
        super.loadPassedParamsIfNeeded(extras)
        manga = extras.getParcelable<Manga>(mangaKey)
    }

    override fun onConfigurationChanged() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_summary
    }
}
