/*
 * Lets the presenter reach the fragment's optional refresh layout, on top of the base listener
 * contract.
 */
package com.brirobex.mangaapp.ui.fragment.latest_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface LatestMangaFragmentListener : BaseFragmentListener {
    val swipeRefreshLayout: SwipeRefreshLayout?
}
