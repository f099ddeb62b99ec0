/*
 * Binds chapter rows in a recycler list. Each chapter row gets a ChapterItemVH presenter for its
 * text and click handling, and the adapter then styles the row from the chapter's date and the two
 * id lists. readChapterIds and downloadedChapterIds are shared, mutable state that the adapter
 * reads on every bind. markReadChapter changes that state and then re-binds the affected rows.
 */
package com.brirobex.mangaapp.ui.list.chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemChapterBinding
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.utils.DeprecatedUtils
import com.brirobex.mangaapp.utils.UIUtils

import java.util.Calendar

class ChapterAdapter(
    var items: List<ChapterItemData>,
    val context: Context?,
    private val mangaListener: ChapterItemListener,
    var readChapterIds: MutableList<String>?,
    var downloadedChapterIds: MutableList<String>?,
) : BaseRecyclerAdapter<ChapterItemData>(items, context, mangaListener) {

    /**
     * Adds the id without checking for duplicates, and does nothing if readChapterIds is null. It
     * then notifies every position whose chapter has this id, so onBindViewHolder runs again and
     * greys the text.
     */
    fun markReadChapter(chapterId: String) {
        readChapterIds?.add(chapterId)

        items.forEachIndexed { index, item ->
            if (item.chapter.id == chapterId) {
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val type = getItemViewType(position)

        // Only VIEW_ITEM rows hold an ItemChapterBinding. Rows of other types, such as the
        // progress-bar layout, get no chapter styling.
        if (type == VIEW_ITEM) {
            val binding = holder.binding as ItemChapterBinding
            binding.presenter = ChapterItemVH(items[position], mangaListener)
            binding.executePendingBindings()

            val item = items[position]
            val chapterId = item.chapter.id
            val read = readChapterIds?.contains(chapterId) ?: false
            val chapterDate = item.chapter.date
            // A chapter is new only if it is unread and dated, and its age in whole days is below
            // NEW_CHAPTER_DAY_COUNT. Integer division truncates, so 36 hours counts as 1 day.
            val new = if (read || chapterDate == null) {
                false
            } else {
                val now = (Calendar.getInstance().clone() as Calendar).timeInMillis
                (now - chapterDate) / (1000 * 60 * 60 * 24) < Constants.NEW_CHAPTER_DAY_COUNT
            }
            val isDownload = downloadedChapterIds?.contains(chapterId) ?: false

            // Holders are recycled, so the badge and colours are reset first. Otherwise a reused
            // row would keep the previous chapter's new badge or silver text.
            binding.imvNew.visibility = View.GONE
            UIUtils.getColor(R.attr.colorAppBlack, context)?.let { binding.tvChapter.setTextColor(it) }
            UIUtils.getColor(R.attr.colorAppBlack, context)?.let { binding.tvChapterNumber.setTextColor(it) }
            UIUtils.getColor(R.attr.colorAppBlack, context)?.let { binding.tvTitle.setTextColor(it) }

            when {
                new -> binding.imvNew.visibility = View.VISIBLE
                read -> {
                    binding.tvChapter.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
                    binding.tvChapterNumber.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
                    binding.tvTitle.setTextColor(DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight))
                }
            }

            binding.imvDownload.visibility = if (isDownload) View.VISIBLE else View.GONE
        }
    }

    /**
     * VIEW_PROG inflates the progress-bar layout, and every other view type inflates the chapter
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = if (viewType == VIEW_PROG) {
            DataBindingUtil.inflate(mLayoutInflater, R.layout.item_process_bar, parent, false)
        } else {
            DataBindingUtil.inflate(mLayoutInflater, R.layout.item_chapter, parent, false)
        }
        return BindingViewHolder(binding)

    }
}
