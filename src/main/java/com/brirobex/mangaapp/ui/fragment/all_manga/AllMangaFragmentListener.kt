/*
 * Adds an optional swipe-to-refresh layout to the base fragment contract, and AllMangaFragment
 * returns its bound one.
 */
package com.brirobex.mangaapp.ui.fragment.all_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface AllMangaFragmentListener : BaseFragmentListener {
    val swipeRefreshLayout: SwipeRefreshLayout?
}
