/*
 * Callbacks for taps on list items and for requests for more pages.
 */
package com.brirobex.mangaapp.ui.base_recyclerview

interface BaseRecyclerListener {
    fun <T> onClickItem(item: T)

    fun onLoadMore(position: Int)

}
