/*
 * Callback contract for manga rows: a nullable Context plus onDeleteItem, which does nothing
 * unless overridden.
 */
package com.brirobex.mangaapp.ui.list.manga

import android.content.Context

import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface MangaItemListener : BaseRecyclerListener {
    val context: Context?

    fun onDeleteItem(manga: Manga?) {}
}
