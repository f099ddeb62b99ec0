/*
 * Shows nullable MangaItemData rows in either a grid layout or a list layout, chosen by
 * displayMode. getItemViewType returns the mode's value for every non-null item, and
 * onCreateViewHolder uses that type to inflate the matching layout or the progress bar.
 * onBindViewHolder sets a new MangaItemVH presenter on each row. It then sizes the cover image in
 * grid mode, or rebuilds the category tags in list mode.
 */
package com.brirobex.mangaapp.ui.list.manga

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemGridMangaBinding
import com.brirobex.mangaapp.databinding.ItemListMangaBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.utils.ScreenUtils
import com.brirobex.mangaapp.utils.UIUtils

class MangaAdapter(
    var items: MutableList<MangaItemData?>,
    val context: Context?,
    private val mangaListener: MangaItemListener,
    var isAllowDelete: Boolean = false
) : BaseRecyclerAdapter<MangaItemData?>(items, context, mangaListener) {

    /**
     * Its value is the view type of every non-null row, so it selects the grid or list layout for
     * all data rows at once.
     */
    var displayMode = DisplayMode.GRID

    /**
     * Null items fall back to BaseRecyclerAdapter's own view type, which onCreateViewHolder checks
     * against VIEW_PROG.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]?.let {
            // priority use displayMode(ignore super.getItemViewType)
            displayMode.value
        } ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            DisplayMode.GRID.value -> {
                // The cast holds because the GRID type is inflated from item_grid_manga.
                val binding = holder.binding as ItemGridMangaBinding
                binding.presenter =
                    MangaItemVH(items[position], mangaListener, isAllowDelete)
                binding.executePendingBindings()
                val imvImage = binding.imvImage
                // Without a context the margin is 0, so each item gets a plain third of the screen
                // width.
                val marginEnd =
                    context?.resources?.getDimension(R.dimen.sizex0_5) ?: 0f
                // For example, a 1080 px screen with an 8 px margin leaves 1080 - 64 = 1016 px.
                // One third of that truncates to 338 px, and the height is 338 * 4 / 3 = 450 px, a
                // 3:4 ratio.
                val widthScreen = ScreenUtils.widthScreenInPX.minus(marginEnd * 8)
                val itemWidth = (widthScreen / 3).toInt()
                val height = (itemWidth * 4 / 3)
                // The size is set again on every bind because the holder may be recycled.
                imvImage.layoutParams.height = height
                imvImage.layoutParams.width = itemWidth
            }
            DisplayMode.LIST.value -> {
                val binding = holder.binding as ItemListMangaBinding
                binding.presenter =
                    MangaItemVH(items[position], mangaListener, isAllowDelete)
                binding.executePendingBindings()
                val flexBox = binding.tags
                val category = items[position]?.manga?.category
                // A recycled holder still holds the previous row's tags, so they are cleared
                // before new ones are added.
                flexBox.removeAllViews()
                if (!category.isNullOrEmpty()) {
                    // show at most six tags
                    val range = 5.coerceAtMost(category.size - 1)
                    if (range >= 0) {
                        for (i in 0..range) {
                            UIUtils.addTagIntoFlexBox(flexBox, category[i], context)
                        }
                    }
                }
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
            DisplayMode.GRID.value -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater, R.layout.item_grid_manga, parent, false
                )
                BindingViewHolder(binding)
            }
            else -> {
                // Every type other than VIEW_PROG and GRID, including LIST, gets item_list_manga.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater, R.layout.item_list_manga, parent, false
                )
                BindingViewHolder(binding)
            }
        }
        return viewHolder
    }
}
