/*
 * Callback contract for home manga rows, adding a nullable Context to BaseRecyclerListener.
 */
package com.brirobex.mangaapp.ui.list.home_manga

import android.content.Context

import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface HomeMangaItemListener : BaseRecyclerListener {
    val context: Context?
}
