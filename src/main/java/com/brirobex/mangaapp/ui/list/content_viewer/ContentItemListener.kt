/*
 * Callbacks from reader rows: onItemClicked receives a page tap's chapter, position and
 * coordinates, and context is also exposed.
 */
package com.brirobex.mangaapp.ui.list.content_viewer

import android.content.Context
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface ContentItemListener : BaseRecyclerListener {
    fun onItemClicked(chapterDetails: ChapterDetails?, imagePosition: Int?, x: Float, y: Float)

    val context: Context?
}
