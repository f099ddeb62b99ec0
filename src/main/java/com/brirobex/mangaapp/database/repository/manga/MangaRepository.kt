/*
 * Delegates every download-manga operation one-to-one to DownloadMangaDAO, with no caching,
 * threading or error handling of its own, so callers choose the thread and scheduler.
 */
package com.brirobex.mangaapp.database.repository.manga

import com.brirobex.mangaapp.database.dao.DownloadMangaDAO
import com.brirobex.mangaapp.database.entity.DownloadManga

import io.reactivex.Maybe

class MangaRepository(val downloadMangaDao: DownloadMangaDAO) : MangaRepositoryInterface {

    override fun deleteAllDownloadManga() {
        downloadMangaDao.deleteAllDownloadManga()
    }

    override fun deleteDownloadMangaById(mangaId: String) {
        downloadMangaDao.deleteDownloadMangaById(mangaId)
    }

    override fun deleteDownloadMangaByIds(mangaIds: List<String>) {
        downloadMangaDao.deleteDownloadMangaByIds(mangaIds)
    }

    /**
     * A Maybe emits at most one item, so callers should handle completion without a value as well
     * as an emitted row.
     */
    override fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga> {
        return downloadMangaDao.getDownloadMangaById(mangaId)
    }

    override fun getGetDownloadMangas(): Maybe<List<DownloadManga>> {
        return downloadMangaDao.getGetDownloadManga()
    }

    /**
     * The spread operator re-expands the vararg array so the DAO receives the same items
     * individually, and its LongArray is returned unchanged.
     */
    override fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray {
        return downloadMangaDao.insertDownloadManga(*downloadManga)
    }

}
