package com.brirobex.mangaapp.ui.base_recyclerview

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds a list shared with its presenter. A null entry is the load-more progress row (VIEW_PROG);
 * scrolling within VISIBLE_THRESHOLD rows of the end asks the listener for more.
 */
abstract class BaseRecyclerAdapter<T>(
    private val items: List<T>,
    context: Context?,
    val listener: BaseRecyclerListener?
) : RecyclerView.Adapter<BindingViewHolder<*>>() {

    protected val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    open val VISIBLE_THRESHOLD: Int = 5

    var isMoreLoading = false

    /**
     * true appends the progress row, false removes it if it is the last row.
     */
    @Suppress("UNCHECKED_CAST")
    var isProgressMore = false
        set(value) {
            field = value
            val list = items as MutableList<T?>
            if (value) {
                list.add(null)
                notifyItemInserted(list.size - 1)
            } else if (list.isNotEmpty() && list.last() == null) {
                list.removeAt(list.size - 1)
                notifyItemRemoved(list.size)
            }
        }

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (!isMoreLoading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= itemCount) {
                // Posted, so the list never changes inside a layout pass.
                recyclerView.post { if (!isMoreLoading) listener?.onLoadMore(itemCount) }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(loadMoreListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(loadMoreListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] == null) VIEW_PROG else VIEW_ITEM

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    }

    fun findPosOfItem(item: T): Int = items.indexOf(item)

    companion object {
        const val VIEW_PROG = 0
        const val VIEW_ITEM = 1
    }
}
