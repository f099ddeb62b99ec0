/*
 * Exposes downloaded-chapter storage through ChapterRepositoryInterface by forwarding every call,
 * with its argument unchanged, to the DownloadChapterDAO given at construction. The repository
 * keeps no state or cache of its own. Threading, ordering and what an empty result looks like are
 * therefore decided by the DAO.
 */
package com.brirobex.mangaapp.database.repository.chapter

import com.brirobex.mangaapp.database.dao.DownloadChapterDAO
import com.brirobex.mangaapp.database.entity.DownloadChapter

class ChapterRepository(private val downloadChapterDao : DownloadChapterDAO) : ChapterRepositoryInterface {

    /**
     * The whole list goes to the DAO in one call; the doubled parentheses around the argument
     * change nothing.
     */
    override fun insertDownloadChapter(downloadChapters: List<DownloadChapter>) = downloadChapterDao.insertDownloadChapter((downloadChapters))

    override fun getDownloadChaptersByMangaId(mangaId: String) = downloadChapterDao.getChaptersByMangaId(mangaId)

    override fun updateDownloadChapter(downloadChapters: List<DownloadChapter>) = downloadChapterDao.updateDownloadChapter(downloadChapters)

    override fun getGetDownloadChapter() = downloadChapterDao.getGetDownloadChapter()

    override fun getDownloadChapterById(chapterId : String) = downloadChapterDao.getDownloadChapterById(chapterId)

    override fun deleteDownloadChapterById(chapterId : String) = downloadChapterDao.deleteDownloadChapterById(chapterId)

    override fun deleteAllDownloadChapter() = downloadChapterDao.deleteAllDownloadChapter()

    override fun deleteDownloadChapterByIds(chapterIds : List<String>) = downloadChapterDao.deleteDownloadChapterByIds(chapterIds)

}
