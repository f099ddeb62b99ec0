/*
 * Shows category items in a recycler list and chooses each row's layout by view type. Each item's
 * view type is the current display mode's value. The progress-bar type inflates a spinner row, and
 * any other type inflates the category row. Only grid rows get a CategoryItemVH presenter bound.
 */
package com.brirobex.mangaapp.ui.list.category

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemCategoryBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder

class CategoryAdapter(
    var items: List<CategoryItemData>,
    val context: Context?,
    private val mangaListener: CategoryItemListener
) :
    BaseRecyclerAdapter<CategoryItemData>(items, context, mangaListener) {
    /**
     * Its value becomes every item's view type, so both onBindViewHolder and onCreateViewHolder
     * depend on it.
     */
    var displayMode = DisplayMode.GRID

    override fun getItemViewType(position: Int): Int {
        if (items[position] != null) {
            return displayMode.value
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        when (getItemViewType(position)) {
            DisplayMode.GRID.value -> {
                val view: ItemCategoryBinding = holder.binding as ItemCategoryBinding
                view.presenter = CategoryItemVH(items[position], mangaListener)
                // Applies the bound presenter at once, so a recycled row does not briefly show the
                // previous category.
                view.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // VIEW_PROG comes from the base adapter.
        return if (viewType == VIEW_PROG) {
            val view: ViewDataBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
            BindingViewHolder(view)
        } else {
            val view: ViewDataBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_category, parent, false)
            BindingViewHolder(view)
        }
    }
}
