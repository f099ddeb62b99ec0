/*
 * Holds a generated data binding and uses its root view as the row's item view.
 */
package com.brirobex.mangaapp.ui.base_recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
