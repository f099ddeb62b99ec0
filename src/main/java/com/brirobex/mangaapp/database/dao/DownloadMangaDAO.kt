/*
 * Room DAO for DownloadManga rows by id. Inserting keeps the first stored copy instead of
 * replacing it.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brirobex.mangaapp.database.entity.DownloadManga

import io.reactivex.Maybe

@Dao
interface DownloadMangaDAO {
    /**
     * IGNORE keeps the existing row on key clash; the returned array has one row id per argument,
     * with -1 for each skipped manga.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray

    @Query("SELECT * FROM DownloadManga WHERE id = :mangaId")
    fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga>

    @Query("SELECT * FROM DownloadManga")
    fun getGetDownloadManga(): Maybe<List<DownloadManga>>

    /**
     * An empty list matches no rows.
     */
    @Query("DELETE FROM DownloadManga WHERE id in (:mangaIds)")
    fun deleteDownloadMangaByIds(mangaIds: List<String>)

    @Query("DELETE FROM DownloadManga WHERE id = :mangaId")
    fun deleteDownloadMangaById(mangaId: String)

    @Query("DELETE FROM DownloadManga")
    fun deleteAllDownloadManga()

}
