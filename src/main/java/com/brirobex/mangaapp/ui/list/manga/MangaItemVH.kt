/*
 * Exposes one MangaItemData to the grid and list bindings through null-safe getters, and turns
 * state into View visibility constants. The time is hidden when updatedTime is null or empty. The
 * delete button shows only when isAllowDelete is true. One click listener dispatches on the
 * clicked view's id.
 */
package com.brirobex.mangaapp.ui.list.manga

import android.view.View

import com.brirobex.mangaapp.R

class MangaItemVH(
    var mangaItemData: MangaItemData?,
    var listener: MangaItemListener?,
    var isAllowDelete: Boolean
) {

    val title: String?
        get() = mangaItemData?.manga?.title

    val author: String?
        get() = mangaItemData?.manga?.author

    val image: String?
        get() = mangaItemData?.manga?.imageUrl

    val status: String?
        get() = mangaItemData?.manga?.statusText
    /**
     * Unlike the home presenter, this has no fallback to updatedDateStr.
     */
    val lastUpdate: String?
        get() = mangaItemData?.manga?.updatedTime

    val isVisibleTime: Int
        get() = if (lastUpdate.isNullOrEmpty()) View.GONE else View.VISIBLE

    val isVisibleDelete: Int
        get() = if (isAllowDelete) View.VISIBLE else View.GONE

    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Clicks from views with any other id do nothing.
            when (it.id) {
                R.id.btn_delete -> {
                    listener?.onDeleteItem(mangaItemData?.manga)
                }
                R.id.ll_parent -> {
                    listener?.onClickItem(mangaItemData?.manga)
                }
            }
        }
    }
}
