/*
 * Contract implemented by BaseFragment, exposing its host activity, context, progress controls and
 * navigation helpers.
 */
package com.brirobex.mangaapp.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity

interface BaseFragmentListener {
    val baseActivity: BaseAppCompatActivity?

    fun getContext_(): Context?

    val baseFragment: BaseFragment

    fun showProgress()

    fun hideProgress()

    fun getNavController(): NavController

    /**
     * args defaults to null, so navigation works without a bundle.
     */
    fun navControllerTo(destinationId: Int, currentDestinationId: Int, args: Bundle? = null)
}
