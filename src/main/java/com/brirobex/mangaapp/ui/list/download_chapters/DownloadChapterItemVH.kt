/*
 * Presenter that data-bound chapter rows read for title, time, number and visibility, and that
 * forwards delete-icon clicks to the listener.
 */
package com.brirobex.mangaapp.ui.list.download_chapters

import android.view.View
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.utils.TimeUtils

class DownloadChapterItemVH ( var downloadChapterItemData: DownloadChapterItemData?, var listener: DownloadChapterItemListener?, var
isAllowDelete: Boolean) {

    /**
     * Returns "" for a null or empty title and for any title that parses as a Double, such as
     * "12.5". Non-numeric titles like "Finale" are returned as they are.
     */
    fun getTitle(): String? {
        val chapterTitle = downloadChapterItemData?.chapter?.title
        if (chapterTitle == null || chapterTitle.isEmpty()) return ""
        try {
            chapterTitle.toDouble()
            return ""
        } catch (e: NumberFormatException) {
        }
        return chapterTitle
    }

    /**
     * Falls back to the preformatted dateStr when date is null; otherwise it formats date as
     * milliseconds.
     */
    val time: CharSequence?
        get() {
            return if (downloadChapterItemData?.chapter?.date == null) {
                downloadChapterItemData?.chapter?.dateStr
            } else TimeUtils.getDateTimeFromMilliseconds(downloadChapterItemData?.chapter?.date!!)
        }

    val chapterNumber: String?
        get() = downloadChapterItemData?.chapter?.number

    /**
     * Both flags map to View visibility constants that layouts use directly.
     */
    val isSelected: Int
        get() = if (downloadChapterItemData?.isSelected == true) View.VISIBLE else View.GONE


    val isShowDelete: Int
        get() = if (isAllowDelete) View.VISIBLE else View.GONE




    /**
     * Clicks on any view other than imv_delete are ignored.
     */
    fun onItemClicked(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                if (v.id == R.id.imv_delete) {
                    listener?.onDeleteItem(downloadChapterItemData?.chapter)
                }
            }
        }
    }


}
