/*
 * Wraps a Chapter with a mutable selection flag for the download list.
 */
package com.brirobex.mangaapp.ui.list.download_chapters

import com.brirobex.mangaapp.app_model.Chapter

class DownloadChapterItemData(val chapter: Chapter) {
    var isSelected = false
}
