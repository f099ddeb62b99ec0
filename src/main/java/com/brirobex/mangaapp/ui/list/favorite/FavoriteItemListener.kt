/*
 * Adds a context and favorite removal to the inherited BaseRecyclerListener callbacks.
 */
package com.brirobex.mangaapp.ui.list.favorite

import android.content.Context
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface FavoriteItemListener: BaseRecyclerListener {
    val context: Context?
    fun removeFavorite(favoriteItemData: FavoriteItemData)
}
