/*
 * Declares the view callbacks that toggle the home screen's list and empty states.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga

import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface HomeFragmentListener : BaseFragmentListener {
    fun hideEmptyLayout()
    fun hideEmptyList()
    fun showEmptyLayout()
}
