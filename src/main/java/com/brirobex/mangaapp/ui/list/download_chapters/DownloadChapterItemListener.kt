/*
 * Callback contract for download chapter rows: it supplies a context and receives delete requests
 * for a chapter.
 */
package com.brirobex.mangaapp.ui.list.download_chapters

import android.content.Context
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface DownloadChapterItemListener : BaseRecyclerListener {
    val context: Context?
    fun onDeleteItem(chapter: Chapter?)
}
