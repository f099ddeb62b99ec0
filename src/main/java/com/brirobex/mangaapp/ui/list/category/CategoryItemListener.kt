/*
 * Callbacks for category rows, which also expose a context that may be null.
 */
package com.brirobex.mangaapp.ui.list.category

import android.content.Context
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface CategoryItemListener : BaseRecyclerListener {
    val context: Context?
}
