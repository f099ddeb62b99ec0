/*
 * Declares what the category presenter needs from its view: the swipe-refresh layout handed to its
 * recycler-view base class.
 */
package com.brirobex.mangaapp.ui.fragment.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryFragmentListener : BaseFragmentListener {
    val refreshLayout: SwipeRefreshLayout
}
