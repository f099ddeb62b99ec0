/*
 * Binds a list of chapters into RecyclerView rows, marking each row as new, read, downloaded,
 * selected or deletable. The read and downloaded id lists are checked on every bind.
 * markReadChapter adds to the read list and then rebinds the matching rows. Each chapter row gets
 * a DownloadChapterItemVH presenter for its data-bound text, while the adapter sets colours and
 * icons directly. Row taps go to ChapterClickListener along with a flag saying whether the chapter
 * is downloaded.
 */
package com.brirobex.mangaapp.ui.list.download_chapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.download.ChapterClickListener
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.databinding.ItemDownloadChapterBinding
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter
import com.brirobex.mangaapp.ui.base_recyclerview.BindingViewHolder
import com.brirobex.mangaapp.utils.DeprecatedUtils
import com.brirobex.mangaapp.utils.UIUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * A null entry in items still gets a presenter but skips all styling. A null readChapterIds or
 * downloadedChapterIds counts as no chapter read or downloaded.
 */
class DownloadChapterAdapter(
    var items: List<DownloadChapterItemData?>,
    val context: Context?,
    private val mangaListener: DownloadChapterItemListener,
    var readChapterIds: MutableList<String>?,
    var downloadedChapterIds: List<String>?,
    var isAllowDelete: Boolean = false
) :
    BaseRecyclerAdapter<DownloadChapterItemData?>(items, context, mangaListener) {


    fun markReadChapter(chapterId: String) {
        // The id is appended without a duplicate check. When readChapterIds is null nothing is
        // recorded, and the rebound rows still do not show as read. Every matching row is
        // refreshed, so duplicate chapters in items all update.
        readChapterIds?.add(chapterId)

        for (index in 0 until items.size) {
            val data = items[index]
            if (data != null) {
                val id = data.chapter.id
                if (id == chapterId) {
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (getItemViewType(position)) {
            VIEW_ITEM -> {
                val mBinding = holder.binding as ItemDownloadChapterBinding
                mBinding.presenter = DownloadChapterItemVH(items[position], mangaListener, isAllowDelete)
                mBinding.executePendingBindings()

                val data = items[position]
                data?.apply {
                    val id = chapter.id
                    // Read wins over new: the age test only runs for unread chapters, so the isNew
                    // and isRead branches never both apply.
                    val isRead = readChapterIds?.isNotEmpty() == true && readChapterIds!!.contains(id)
                    var isNew = false
                    if (!isRead) {
                        // date is treated as epoch milliseconds and divided by the milliseconds in
                        // a day. For example, a date 2 × 86400000 ms before now gives 2, which is
                        // new only if NEW_CHAPTER_DAY_COUNT is above 2. A null date leaves isNew
                        // false.
                        chapter.date?.let { date ->
                            val todayDay = Calendar.getInstance()

                            // chapters released within the last 7 days count as new
                            isNew =
                                (todayDay.clone() as Calendar).timeInMillis.minus(date) / 86400000 < Constants.NEW_CHAPTER_DAY_COUNT
                        }
                    }

                    var isDownloaded = downloadedChapterIds?.contains(id) ?: false


                    // Rows are recycled, so the New badge is hidden and the text colours are reset
                    // before the state checks apply. If UIUtils.getColor returns null, the
                    // previous colours stay.
                    mBinding.imvNew.visibility = View.GONE


                    UIUtils.getColor(R.attr.colorAppBlack, context)?.let {
                        mBinding.tvChapter.setTextColor(it)
                        mBinding.tvChapterNumber.setTextColor(it)
                        mBinding.tvTitle.setTextColor(it)
                    }
                    when {
                        isNew -> {

                            mBinding.imvNew.visibility = View.VISIBLE
                        }
                        isRead -> {

                            mBinding.tvChapter.setTextColor(
                                DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight)
                            )
                            mBinding.tvChapterNumber.setTextColor(
                                DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight)
                            )
                            mBinding.tvTitle.setTextColor(
                                DeprecatedUtils.getResourceColor(R.color.colorTextSilverLight)
                            )

                        }
                    }

                    // A downloaded chapter shows the downloaded icon even when it is selected.
                    // Otherwise a selected chapter shows a tick. Only rows that are neither
                    // downloaded nor selected show the trash icon, and only when deletion is
                    // allowed. Inside apply, isSelected is the item's own flag.
                    mBinding.imvTicked.visibility = View.GONE
                    when {
                        isDownloaded -> {
                            mBinding.imvTicked.visibility = View.VISIBLE
                            mBinding.imvTicked.setImageResource(R.drawable.ic_downloaded)

                        }
                        isSelected ->{
                            mBinding.imvTicked.visibility = View.VISIBLE
                            mBinding.imvTicked.setImageResource(R.drawable.ic_tick)
                        }else -> {
                        if(isAllowDelete) {
                            mBinding.imvTicked.visibility = View.VISIBLE
                            mBinding.imvTicked.setImageResource(R.drawable.ic_trash)
                        }
                    }
                    }



                    // Downloaded chapters cannot be picked; a tap on another row goes to the
                    // listener (select it in the dialog, read it in the downloaded list).
                    val downloadedGuard = Ref.BooleanRef().also { it.element = isDownloaded }
                    // The flag is captured at bind time, so a later change to downloadedChapterIds
                    // needs a rebind before taps see it.
                    mBinding.llParent.setOnClickListener(ChapterClickListener(this@DownloadChapterAdapter, downloadedGuard, this))

                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        var holder: BindingViewHolder<ViewDataBinding>
        // VIEW_PROG gets the progress bar layout. Any other view type gets the chapter row layout,
        // which onBindViewHolder casts to ItemDownloadChapterBinding.
        when (viewType) {
            VIEW_PROG -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater,
                    R.layout.item_process_bar,
                    parent,
                    false
                )
                holder = BindingViewHolder(binding)
            }
            else -> {

                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.item_download_chapter, parent, false)
                holder = BindingViewHolder(binding)
            }
        }
        return holder
    }

}
