/*
 * Callbacks the history presenter uses to get the swipe layout and to switch between the empty
 * view and the list.
 */
package com.brirobex.mangaapp.ui.fragment.history

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface HistoryFragmentListener : BaseFragmentListener {
    fun getSwipeRefreshLayout(): SwipeRefreshLayout?
    fun showEmptyScreen()
    fun showHistoryListScreen()
}
