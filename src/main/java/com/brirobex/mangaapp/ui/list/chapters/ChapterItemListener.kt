/*
 * Receives chapter row clicks and also exposes an optional Context.
 */
package com.brirobex.mangaapp.ui.list.chapters

import android.content.Context

import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface ChapterItemListener : BaseRecyclerListener {
    val context: Context?
}
