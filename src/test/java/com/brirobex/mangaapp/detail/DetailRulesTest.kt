/*
 * Checks detail rules without opening the details screens. ChapterAdapter rows are bound directly
 * to see which get the "new" mark. The next-chapter lookups on Manga are called directly. A
 * ChaptersFragmentPresenter reads seeded read marks and picks the chapter to continue from.
 * DatabaseController is used directly to check how read marks are split by source and how history
 * stores repeated rows.
 */
package com.brirobex.mangaapp.detail

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter
import com.brirobex.mangaapp.ui.list.chapters.ChapterAdapter
import com.brirobex.mangaapp.ui.list.chapters.ChapterItemData
import com.brirobex.mangaapp.ui.list.chapters.ChapterItemListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the detail and reading jobs rest on: the "new" mark, continue reading, MangaHub's pages, the marks kept. */
@RunWith(RobolectricTestRunner::class)
class DetailRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = DatabaseController.getInstance()

    /**
     * The id doubles as the chapter's number and name suffix; [date] is in epoch milliseconds, and
     * null means undated.
     */
    private fun chapter(id: String, date: Double? = null) =
        Chapter(id, id, "Chapter $id", date, null, id, null, MangaSource.MangaInn)

    /** A manga whose chapters are listed newest first, as every source lists them. */
    private fun manga(id: String, vararg chapters: Chapter) = Manga(id, null, MangaSource.MangaInn, id, null, null, null,
        null, null, null, null, null, null, null, null, null, null, chapters.toList())

    private fun readIds(manga: String, source: MangaSource?): List<String> =
        AppRun.rows { db.getReadChapterIdsByMangaId(manga, source, it) }

    @Test
    fun newMarkIsForUnreadChaptersUnderSevenWholeDaysOld() {
        // A day in milliseconds, as a Double to match the chapter dates.
        val day = 24 * 3600 * 1000.0
        val now = System.currentTimeMillis().toDouble()
        // "a" is 6.9 days old, "b" exactly 7, "c" one day, and "d" has no date; only "a" is
        // expected to get the mark.
        val rows = listOf(chapter("a", now - 6.9 * day), chapter("b", now - 7 * day), chapter("c", now - day), chapter("d"))
        val listener = object : ChapterItemListener {
            override val context = app
            override fun <T> onClickItem(item: T) {}
            override fun onLoadMore(position: Int) {}
        }
        val screen = ContextThemeWrapper(app, R.style.App_Theme_Orange)
        // "c" is passed in the first id list. Being one day old, it stays unmarked only because of
        // that list.
        val adapter = ChapterAdapter(rows.map(::ChapterItemData), screen, listener, mutableListOf("c"), mutableListOf())
        val marked = rows.indices.map { i ->
            val holder = adapter.onCreateViewHolder(FrameLayout(screen), adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.binding.root.findViewById<View>(R.id.imv_new).visibility == View.VISIBLE
        }
        assertEquals(listOf(true, false, false, false), marked)
    }

    @Test
    fun continueReadingOpensTheChapterAfterTheOneReadLast() {
        val manga = manga("rule-manga", chapter("3"), chapter("2"), chapter("1"))
        // The chapters are newest first, so the chapter after "1" is "2". The newest chapter "3"
        // has none after it, and an unknown id gives null.
        assertEquals("2", manga.findNextChapterByChapterId("1")?.id)
        assertNull(manga.findNextChapterByChapterId("3"))
        assertNull(manga.findNextChapterByChapterId("9"))
        assertEquals("3", manga.findNextChapterByNumber("2")?.number)

        // chapter 1 read again after chapter 2 is the one read last
        for (id in listOf("1", "2", "1")) db.insertReadChapter(manga.id, id, manga.mangaSource)
        val presenter = ChaptersFragmentPresenter(manga, null, app)
        // The presenter loads the read marks in the background, so the test waits for them before
        // clicking.
        AppRun.waitUntil { presenter.readChapterIds == listOf("2", "1") }
        presenter.clickContinueReading()
        assertEquals("2", presenter.selectedChapter?.id)
    }

    @Test
    fun readMarksKeepToTheirSourceAndHistoryKeepsOneRowAManga() {
        db.insertReadChapter("rule-x", "x1", MangaSource.MangaInn)
        db.insertReadChapter("rule-x", "x2", MangaSource.MangaBulu)
        // The empty chapter id and the null manga id are not listed by the rule-x queries below.
        db.insertReadChapter("rule-x", "", MangaSource.MangaInn)
        db.insertReadChapter(null, "x3", MangaSource.MangaInn)
        // a mark without a source is read as MangaInn's
        assertEquals(listOf("x1"), readIds("rule-x", null))
        // The MangaBulu mark is listed only when MangaBulu is asked for.
        assertEquals(listOf("x2"), readIds("rule-x", MangaSource.MangaBulu))

        val manga = manga("rule-history")
        db.insertHistoryManga(manga)
        // Inserting the same manga twice leaves one history row for its id.
        db.insertHistoryManga(manga)
        assertEquals(1, AppRun.rows(db::getAllHistoryManga).count { it.id == manga.id })
    }
}
