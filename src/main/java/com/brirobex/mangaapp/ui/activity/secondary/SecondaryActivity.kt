/*
 * Shows the fragment named in the launching intent's extras inside content_fragment, with a
 * SecondaryActivityPresenter bound to the layout. initUI must run before initData, because
 * initData reads mBinding and a lateinit property throws if it is read before initUI sets it.
 */
package com.brirobex.mangaapp.ui.activity.secondary

import android.os.Bundle
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ActivitySecondaryBinding
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.utils.UIUtils

/**
 * Hosts the fragment named by the KEY_FRAGMENT_TAG extra (search, manga details).
 */
class SecondaryActivity : BaseAppCompatActivity() {
    private lateinit var mBinding: ActivitySecondaryBinding

    override fun setLayout(): Int = R.layout.activity_secondary

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it takes effect before anything the base onCreate does.
        UIUtils.setAppColor(this)
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        mBinding = binding as ActivitySecondaryBinding
    }

    override fun initData() {
        mBinding.presenter = SecondaryActivityPresenter()
        // Pushes the new presenter into the views now rather than on the next frame.
        mBinding.executePendingBindings()
        showFragmentFromExtras(R.id.content_fragment)
    }

    override fun initListener() {
    }
}
