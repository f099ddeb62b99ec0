/*
 * Callbacks the content viewer presenter uses to read the reading direction, report loaded chapter
 * details and request page moves or center-tap handling.
 */
package com.brirobex.mangaapp.ui.fragment.content_viewer

import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.extras.enums.ReadingDirection
import com.brirobex.mangaapp.ui.fragment.BaseFragmentListener

interface ContentViewerFragmentListener : BaseFragmentListener {
    var readingDirection: ReadingDirection
    fun onGetChapterDetailsSuccess(chapterDetails: ChapterDetails)
    fun initChapterReading(chapterDetails: ChapterDetails)
    /**
     * The presenter passes both arguments through as it received them, so either may be null.
     */
    fun onCenterClicked(chapterDetails: ChapterDetails?, imagePosition: Int?)
    fun moveToNextItem(chapterDetails: ChapterDetails?, imagePosition: Int)
    fun moveToPreviousItem(chapterDetails: ChapterDetails?, imagePosition: Int)
}
