/*
 * Gives a row's data binding the category's image URL, its title and a click handler. Each value
 * comes through null-safe calls, so missing data yields null.
 */
package com.brirobex.mangaapp.ui.list.category

import android.view.View

class CategoryItemVH(
    var categoryItemData: CategoryItemData?,
    var listener: CategoryItemListener?
) {

    fun getImage(): String? {
        return categoryItemData?.category?.imageUrl
    }

    fun getTitle(): String? {
        return categoryItemData?.category?.title
    }

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { listener?.onClickItem(categoryItemData?.category) }
    }
}
