/*
 * Adds only a context to the inherited BaseRecyclerListener callbacks.
 */
package com.brirobex.mangaapp.ui.list.home_category

import android.content.Context
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerListener

interface HomeCategoryItemListener: BaseRecyclerListener {
    val context: Context?
}
