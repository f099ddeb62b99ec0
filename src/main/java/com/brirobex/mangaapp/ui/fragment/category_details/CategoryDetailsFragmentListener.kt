/*
 * Adds to BaseFragmentListener the optional refresh layout that the presenter passes to its base
 * class.
 */
package com.brirobex.mangaapp.ui.fragment.category_details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface CategoryDetailsFragmentListener : BaseFragmentListener {

    val swipeRefreshLayout: SwipeRefreshLayout?

}
