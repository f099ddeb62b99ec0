/*
 * Forwards history manga storage calls one to one to HistoryMangaDAO. Like the favorite
 * repository, it offers single and list insert overloads.
 */
package com.brirobex.mangaapp.database.repository.history

import com.brirobex.mangaapp.database.dao.HistoryMangaDAO
import com.brirobex.mangaapp.database.entity.HistoryManga

/**
 * historyMangaDao is a public val, so code holding this repository can also call the DAO directly,
 * outside HistoryRepositoryInterface.
 */
class HistoryMangaRepository(val historyMangaDao : HistoryMangaDAO) : HistoryRepositoryInterface {

    override fun insertHistoryManga(historyManga: HistoryManga) = historyMangaDao.insertHistoryManga(historyManga)

    override fun insertHistoryManga(historyManga: List<HistoryManga>) = historyMangaDao.insertHistoryManga(historyManga)

    override fun getHistoryMangaById(mangaId: String) = historyMangaDao.getHistoryMangaById(mangaId)

    override fun getGetHistoryMangas()  = historyMangaDao.getGetHistoryManga()

    override fun deleteHistoryMangaById(mangaId: String) = historyMangaDao.deleteHistoryMangaById(mangaId)

    override fun deleteAllHistoryManga() = historyMangaDao.deleteAllHistoryManga()

    override fun deleteHistoryMangaByIds(mangaIds: List<String>) = historyMangaDao.deleteHistoryMangaByIds(mangaIds)

}
