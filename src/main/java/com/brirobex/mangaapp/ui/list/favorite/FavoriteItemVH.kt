/*
 * Presenter bound to one favorite row. Its getters read manga fields through null-safe chains and
 * return null when the item or its manga is missing. onItemClicked returns one listener that
 * routes each click by the clicked view's id.
 */
package com.brirobex.mangaapp.ui.list.favorite

import android.view.View
import com.brirobex.mangaapp.R

class FavoriteItemVH(var favoriteItemData: FavoriteItemData?, var listener: FavoriteItemListener?) {

    val image: String? get() {
        return favoriteItemData?.manga?.imageUrl
    }

    val title: String? get() {
        return favoriteItemData?.manga?.title
    }

    val lastUpdate: String? get() {
        return favoriteItemData?.manga?.updatedTime
    }

    val status: String? get() {
        return favoriteItemData?.manga?.statusText
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { view ->
            when(view.id){
                R.id.ll_parent -> {
                    // Passes the manga, which is null when there is no item.
                    listener?.onClickItem(favoriteItemData?.manga)
                }
                R.id.btn_favorite -> {
                    // Removal is skipped when there is no item. Clicks on any other view id do
                    // nothing.
                    favoriteItemData?.let { mangaData ->
                        listener?.removeFavorite(mangaData)
                    }
                }
            }
        }
    }
}
