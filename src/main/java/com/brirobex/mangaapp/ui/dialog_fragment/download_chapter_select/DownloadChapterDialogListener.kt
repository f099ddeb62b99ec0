/*
 * Callbacks the download-chapter presenter uses to update the sort buttons and the
 * selected-chapter count.
 */
package com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select

import com.brirobex.mangaapp.ui.dialog_fragment.BaseDialogFragmentListener

interface DownloadChapterDialogListener : BaseDialogFragmentListener {
    fun newestClicked()
    fun oldestClicked()
    fun updateItemsSelectedCount(count: Int)
}
