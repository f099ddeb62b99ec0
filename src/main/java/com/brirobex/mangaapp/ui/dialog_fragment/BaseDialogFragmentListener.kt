/*
 * Contract a dialog fragment exposes to its presenter: toggling a progress indicator and reaching
 * the dialog, its host activity or its host fragment.
 */
package com.brirobex.mangaapp.ui.dialog_fragment

import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.fragment.BaseFragment

interface BaseDialogFragmentListener {
    fun showProgress()
    fun hideProgress()

    fun getBaseDialogFragment(): BaseDialogFragment

    fun getBaseActivity(): BaseAppCompatActivity?
    fun getBaseFragment(): BaseFragment?
}
