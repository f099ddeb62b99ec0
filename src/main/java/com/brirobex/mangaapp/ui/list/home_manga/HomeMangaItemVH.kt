/*
 * Exposes one HomeMangaItemData to the item_home_manga binding. Every getter uses null-safe calls,
 * so a null item or manga gives null text. A click passes the wrapped manga to the listener's
 * onClickItem.
 */
package com.brirobex.mangaapp.ui.list.home_manga

import android.view.View

class HomeMangaItemVH(
    var homeMangaItemData: HomeMangaItemData?,
    var listener: HomeMangaItemListener?
) {

    val title: String?
        get() = homeMangaItemData?.manga?.title

    val image: String?
        get() = homeMangaItemData?.manga?.imageUrl

    val status: String? get() = homeMangaItemData?.manga?.statusText

    val lastUpdate: String?
        get() {
            val updatedTime = homeMangaItemData?.manga?.updatedTime
            // Falls back to updatedDateStr when updatedTime is null or empty.
            return if (updatedTime.isNullOrEmpty()) {
                homeMangaItemData?.manga?.updatedDateStr
            } else updatedTime
        }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            listener?.onClickItem(homeMangaItemData?.manga)
        }
    }
}
