/*
 * Contract the presenter receives from the fragment, exposing its optional pull-to-refresh layout.
 */
package com.brirobex.mangaapp.ui.fragment.popular

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface PopularFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout?
}
