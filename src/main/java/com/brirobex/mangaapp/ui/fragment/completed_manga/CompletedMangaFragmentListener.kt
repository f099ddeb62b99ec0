/*
 * Base fragment listener extended so callers can reach the screen's swipe-refresh layout, which
 * may be null.
 */
package com.brirobex.mangaapp.ui.fragment.completed_manga

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface CompletedMangaFragmentListener : BaseFragmentListener {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout?

}
