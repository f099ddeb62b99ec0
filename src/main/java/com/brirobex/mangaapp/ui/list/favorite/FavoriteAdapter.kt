/*
 * Shows favorite manga in a RecyclerView, either as a grid of covers or as a list with tags,
 * chosen by displayMode. getItemViewType maps each non-null entry to the current mode's value,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the binding to that
 * layout's class and gives it a FavoriteItemVH presenter. The items list is shared with the base
 * adapter and changed in place by removeItem.
 */
package com.brirobex.mangaapp.ui.list.favorite

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemGridFavoriteBinding
import com.brirobex.mangaapp.databinding.ItemListFavoriteBinding
import com.brirobex.mangaapp.extras.enums.DisplayMode
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.utils.ScreenUtils
import com.brirobex.mangaapp.utils.UIUtils

class FavoriteAdapter(
    var items: MutableList<FavoriteItemData?>,
    val context: Context?,
    private val favoriteItemListener: FavoriteItemListener
) : BaseRecyclerAdapter<FavoriteItemData?>(items, context, favoriteItemListener) {
    /**
     * Read every time getItemViewType runs, so a row's type follows the mode at the moment it is
     * created or bound.
     */
    var displayMode: DisplayMode = DisplayMode.GRID
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A null entry gets the base adapter's view type instead of a display mode value.
        return if (item != null) {
            displayMode.value
        } else {
            super.getItemViewType(position)
        }
    }

    fun removeItem(favoriteItemData: FavoriteItemData) {
        // A result of -1 means the item is not in the list, and nothing changes.
        val position = findPosOfItem(favoriteItemData)
        if (position != -1) {
            notifyItemRemoved(position)
            items.removeAt(position)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewType = getItemViewType(position)
        when (viewType) {
            DisplayMode.GRID.value -> {
                // The cast matches item_grid_favorite, which onCreateViewHolder inflates for this
                // same view type.
                val binding = holder.binding as ItemGridFavoriteBinding
                binding.setPresenter(FavoriteItemVH(items[position], favoriteItemListener))
                // Applies the presenter's values now rather than on the next frame, so a recycled
                // view does not briefly show the old row.
                binding.executePendingBindings()

                //set size item
                val imvImage = binding.imvImage
                // With no context the padding is 0.
                val padding = (context?.resources?.getDimension(R.dimen.sizex0_5) ?: 0f)
                // Fits three covers across the screen after eight paddings. For example, a 1080 px
                // screen with 8 px padding gives (1080 - 64) / 3 = 338 px.
                val imageWidth = ((ScreenUtils.widthScreenInPX - padding * 8f) / 3).toInt()
                // Keeps a 3:4 width to height ratio with integer division: 338 * 4 / 3 = 450 px.
                val imageHeight = (imageWidth * 4) / 3
                imvImage.layoutParams.width = imageWidth
                imvImage.layoutParams.height = imageHeight
            }
            DisplayMode.LIST.value -> {
                val binding = holder.binding as ItemListFavoriteBinding
                binding.setPresenter(FavoriteItemVH(items[position], favoriteItemListener))
                binding.executePendingBindings()
                val vgTags = binding.tags
                val tagLst = items[position]?.manga?.category
                if (!tagLst.isNullOrEmpty()) {
                    // Clears tags left by an earlier bind of this recycled view before adding the
                    // new ones.
                    vgTags.removeAllViews()
                    // The range is inclusive, so at most six tags show. A list of 3 tags gives max
                    // 2 and shows all three.
                    val max = Math.min(5, tagLst.size - 1)
                    for (i in 0..max) {
                        UIUtils.addTagIntoFlexBox(
                            vgTags,
                            tagLst[i]
                            , context
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        val holder = when (viewType) {
            VIEW_PROG -> {
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
                BindingViewHolder(binding)
            }
            DisplayMode.GRID.value -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater,
                    R.layout.item_grid_favorite,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }

            else -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater,
                    R.layout.item_list_favorite,
                    parent,
                    false
                )
                BindingViewHolder(binding)
            }
        }

        return holder
    }
}
