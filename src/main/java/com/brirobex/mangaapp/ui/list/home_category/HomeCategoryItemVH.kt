/*
 * Presenter for one home-category row. It reads manga fields for the layout and passes taps to the
 * listener, and every getter yields null when the item or its manga is null.
 */
package com.brirobex.mangaapp.ui.list.home_category

import android.view.View

class HomeCategoryItemVH(
    var homeCategoryItemData: HomeCategoryItemData?,
    var listener: HomeCategoryItemListener?
) {
    val image: String? get() {
        return homeCategoryItemData?.manga?.imageUrl
    }

    val title: String? get() {
        return homeCategoryItemData?.manga?.title
    }

    val lastUpdate: String? get() {
        val updateTime = homeCategoryItemData?.manga?.updatedTime
        // Falls back to updatedDateStr when updatedTime is null or empty.
        return if (!updateTime.isNullOrEmpty()) {
            updateTime
        } else {
            homeCategoryItemData?.manga?.updatedDateStr
        }
    }

    val status: String? get() {
        return homeCategoryItemData?.manga?.statusText
    }

    fun onItemClicked(): View.OnClickListener {
        // A click on any view that has this listener reports the manga, which may be null.
        return View.OnClickListener {
            listener?.onClickItem(homeCategoryItemData?.manga)
        }
    }
}
