/*
 * Room DAO for HistoryManga rows keyed by id. Its insert, read and delete methods follow the same
 * id-based pattern as FavoriteMangaDAO.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brirobex.mangaapp.database.entity.HistoryManga

import io.reactivex.Maybe

@Dao
interface HistoryMangaDAO {
    /**
     * REPLACE lets the same id be saved again to refresh its stored values; the result is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryManga(historyManga: HistoryManga): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistoryManga(historyManga: List<HistoryManga>): LongArray

    @Query("SELECT * FROM HistoryManga WHERE id = :mangaId")
    fun getHistoryMangaById(mangaId: String): Maybe<HistoryManga>

    @Query("SELECT * FROM HistoryManga")
    fun getGetHistoryManga(): Maybe<List<HistoryManga>>

    /**
     * Deletes only the listed ids; an empty list leaves the table unchanged.
     */
    @Query("DELETE FROM HistoryManga WHERE id in (:mangaIds)")
    fun deleteHistoryMangaByIds(mangaIds: List<String>)

    @Query("DELETE FROM HistoryManga WHERE id = :mangaId")
    fun deleteHistoryMangaById(mangaId: String)

    @Query("DELETE FROM HistoryManga")
    fun deleteAllHistoryManga()

}
