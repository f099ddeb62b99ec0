/*
 * Presenter bound into each chapter row. It derives the row's number, title and time text from the
 * wrapped chapter and forwards row clicks to the listener. Every getter tolerates null data.
 */
package com.brirobex.mangaapp.ui.list.chapters

import android.view.View

import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.utils.TimeUtils

class ChapterItemVH (var chapterItemData: ChapterItemData?, var listener: ChapterItemListener?){

    val chapterNumber: String?
        get() = chapterItemData?.chapter?.number

    /**
     * Returns an empty string for a null or empty title, or for one that parses as a number. For
     * example, "12.5" becomes "" while "Prologue" is kept.
     */
    val title: String?
        get() {
            val title = chapterItemData?.chapter?.title
            if (title == null || title.isEmpty()) {
                return ""
            }
            return try {
                title.toDouble()
                ""
            } catch (e: NumberFormatException) {
                title
            }
        }

    /**
     * Formats the millisecond date when one is present, and otherwise falls back to the raw
     * dateStr.
     */
    val time: CharSequence?
        get() {
            val date = chapterItemData?.chapter?.date
            return if (date == null) {
                chapterItemData?.chapter?.dateStr
            } else TimeUtils.getDateTimeFromMilliseconds(date)
        }

    /**
     * Only clicks on the view with id ll_parent reach onClickItem, and clicks with any other id
     * are ignored.
     */
    fun onItemClicked(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view.id) {
                R.id.ll_parent -> listener?.onClickItem(chapterItemData?.chapter)
            }
        }
    }

}
