/*
 * Shows home-category manga in a RecyclerView with one item layout plus a progress-bar row. It
 * relies on the base adapter's getItemViewType. onCreateViewHolder inflates item_process_bar for
 * VIEW_PROG and item_home_category for every other type, and onBindViewHolder attaches a
 * HomeCategoryItemVH presenter only to VIEW_ITEM rows.
 */
package com.brirobex.mangaapp.ui.list.home_category

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemHomeCategoryBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder

class HomeCategoryAdapter(
    var items: List<HomeCategoryItemData?>,
    val context: Context?,
    private val mangaListener: HomeCategoryItemListener
) : BaseRecyclerAdapter<HomeCategoryItemData?>(items, context, mangaListener) {
    var displayMode: DisplayMode = DisplayMode.GRID

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        // Any other type, such as the progress row, gets only what super.onBindViewHolder does.
        if (viewType == VIEW_ITEM) {
            // The cast matches item_home_category, which onCreateViewHolder inflates for any type
            // other than VIEW_PROG.
            val binding = holder.binding as ItemHomeCategoryBinding
            binding.setPresenter(HomeCategoryItemVH(items[position], mangaListener))
            // Applies the presenter's values right away, so a recycled view does not keep showing
            // the previous manga.
            binding.executePendingBindings()
        }
    }

    override
    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val holder = if (viewType == VIEW_PROG) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
            BindingViewHolder(binding)
        } else {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_home_category,
                parent,
                false
            )
            BindingViewHolder(binding)
        }

        return holder
    }
}
