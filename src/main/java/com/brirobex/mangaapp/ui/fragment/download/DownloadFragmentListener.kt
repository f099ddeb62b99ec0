/*
 * Lets the presenter switch the fragment between its empty and list states and get the
 * pull-to-refresh view it drives.
 */
package com.brirobex.mangaapp.ui.fragment.download

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadFragmentListener : BaseFragmentListener {
    fun showEmptyScreen()

    fun showDownloadListScreen()

    val swipeRefreshLayout: SwipeRefreshLayout?
}
