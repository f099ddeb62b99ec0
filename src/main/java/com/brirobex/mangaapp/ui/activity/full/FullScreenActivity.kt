/*
 * Full-screen host activity. onCreate applies the app color and the fullscreen flag, then the base
 * onCreate inflates activity_full_screen. After that, initData binds a presenter and places the
 * fragment named in the extras into content_fragment.
 */
package com.brirobex.mangaapp.ui.activity.full

import android.os.Bundle
import android.view.WindowManager
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ActivityFullScreenBinding
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.utils.UIUtils

/**
 * Hosts the fragment named by KEY_FRAGMENT_TAG (the reader) without status bar.
 */
class FullScreenActivity : BaseAppCompatActivity() {
    private lateinit var mBinding: ActivityFullScreenBinding

    override fun setLayout(): Int = R.layout.activity_full_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setAppColor(this)
        // Set before super.onCreate, which sets the content view.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        mBinding = binding as ActivityFullScreenBinding
    }

    override fun initData() {
        mBinding.presenter = FullScreenActivityPresenter()
        // Applies the presenter now instead of on the next frame.
        mBinding.executePendingBindings()
        showFragmentFromExtras(R.id.content_fragment)
    }

    override fun initListener() {
    }

    companion object {
        /**
         * Keys read by showFragmentFromExtras in the base activity.
         */
        const val KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG"
        const val KEY_FRAGMENT_BUNDLE = "KEY_FRAGMENT_BUNDLE"
    }
}
