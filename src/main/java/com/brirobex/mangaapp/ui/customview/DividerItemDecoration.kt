/*
 * Item decoration that adds a spacePx gap below each item in a vertical list, and to the right of
 * each item otherwise.
 */
package com.brirobex.mangaapp.ui.customview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx after every item along the list's orientation.
 */
class DividerItemDecoration(context: Context, private val orientation: Int, private val spacePx: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = spacePx
        } else {
            // Any orientation other than VERTICAL counts as horizontal here.
            outRect.right = spacePx
        }
    }
}
