/*
 * Callbacks a download-chapter view gives its presenter: chapter count, refresh layout and
 * sort-button highlighting.
 */
package com.brirobex.mangaapp.ui.fragment.download_chapter

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface DownloadChapterFragmentListener : BaseFragmentListener {
    fun updateItemCount(count: Int)
    val swipeRefreshLayout: SwipeRefreshLayout
    fun oldestClicked()
    fun newestClicked()
}
