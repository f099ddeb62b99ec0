/*
 * Declares the history manga contract: inserting one record or a list, looking up by id or
 * fetching the full list, and deleting by id, by ids or all.
 */
package com.brirobex.mangaapp.database.repository.history

import com.brirobex.mangaapp.database.entity.HistoryManga
import io.reactivex.Maybe

interface HistoryRepositoryInterface {

    fun insertHistoryManga(historyManga : HistoryManga) : Long

    fun insertHistoryManga(historyManga : List<HistoryManga>) : LongArray

    fun getHistoryMangaById(mangaId : String) : Maybe<HistoryManga>

    fun getGetHistoryMangas() : Maybe<List<HistoryManga>>

    fun deleteHistoryMangaById(mangaId : String)

    fun deleteAllHistoryManga()

    fun deleteHistoryMangaByIds(mangaIds : List<String>)

}
