/*
 * Wraps a single Chapter as one item of ChapterAdapter's list.
 */
package com.brirobex.mangaapp.ui.list.chapters

import com.brirobex.mangaapp.app_model.Chapter

class ChapterItemData(val chapter: Chapter)
