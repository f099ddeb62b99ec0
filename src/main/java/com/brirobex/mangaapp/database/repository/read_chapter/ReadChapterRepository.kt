/*
 * Passes every read-chapter operation straight through to ReadChapterDAO and adds no logic. Reads
 * come back as RxJava Maybe, and writes run on the caller's thread.
 */
package com.brirobex.mangaapp.database.repository.read_chapter

import com.brirobex.mangaapp.database.dao.ReadChapterDAO
import com.brirobex.mangaapp.database.entity.ReadChapter

import io.reactivex.Maybe

class ReadChapterRepository(val readChapterDao: ReadChapterDAO) : ReadChapterRepositoryInterface {

    override fun deleteAllReadChapter() {
        readChapterDao.deleteAllReadChapter()
    }

    override fun getGetReadChapter(): Maybe<List<ReadChapter>> {
        return readChapterDao.getGetReadChapter()
    }

    /**
     * Unlike getReadChaptersByMangaId, this also takes a source number, and both arguments go to
     * the DAO in the same order.
     */
    override fun getReadChaptersBy(mangaId: String, mangaSource: Int): Maybe<List<ReadChapter>> {
        return readChapterDao.getReadChapterBy(mangaId, mangaSource)
    }

    override fun getReadChaptersByMangaId(mangaId: String): Maybe<List<ReadChapter>> {
        return readChapterDao.getReadChapterByMangaId(mangaId)
    }

    override fun insertReadChapter(readChapter: ReadChapter): Long {
        return readChapterDao.insertReadChapter(readChapter)
    }

}
