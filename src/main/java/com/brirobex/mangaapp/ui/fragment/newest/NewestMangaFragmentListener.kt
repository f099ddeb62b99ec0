/*
 * Lets the presenter obtain the fragment's swipe-refresh layout, which may be null.
 */
package com.brirobex.mangaapp.ui.fragment.newest

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface NewestMangaFragmentListener : BaseFragmentListener {

    fun getSwipeRefreshLayout(): SwipeRefreshLayout?
}
