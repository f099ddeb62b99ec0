/*
 * Turns a list of nullable HomeMangaItemData into RecyclerView rows on top of BaseRecyclerAdapter.
 * onCreateViewHolder inflates item_process_bar for VIEW_PROG and item_home_manga for every other
 * view type. onBindViewHolder runs the base bind first. For VIEW_ITEM rows it then gives the
 * binding a new HomeMangaItemVH presenter that wraps the item and the listener.
 */
package com.brirobex.mangaapp.ui.list.home_manga

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemHomeMangaBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder

class HomeMangaAdapter(
    var items: MutableList<HomeMangaItemData?>,
    val context: Context?,
    private val mangaListener: HomeMangaItemListener,
) : BaseRecyclerAdapter<HomeMangaItemData?>(items, context, mangaListener) {

    var displayMode = DisplayMode.GRID

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The base bind runs before the presenter is set, so any work it does on the holder comes
        // first.
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            VIEW_ITEM -> {
                // The cast holds because every type other than VIEW_PROG is inflated from
                // item_home_manga in onCreateViewHolder.
                val binding = holder.binding as ItemHomeMangaBinding
                binding.presenter =
                    HomeMangaItemVH(items[position], mangaListener)
                // Applies the presenter's values right away, so a recycled row does not show the
                // previous item's data for a frame.
                binding.executePendingBindings()
            }
            else -> {
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val viewHolder: BindingViewHolder<ViewDataBinding> = when (viewType) {
            VIEW_PROG -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater, R.layout.item_process_bar, parent, false
                )
                BindingViewHolder(binding)
            }
            else -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater, R.layout.item_home_manga, parent, false
                )
                BindingViewHolder(binding)
            }
        }
        return viewHolder
    }
}
