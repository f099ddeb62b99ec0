/*
 * Room DAO for ReadChapter rows, read either by manga alone or by manga together with its source.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brirobex.mangaapp.database.entity.ReadChapter

import io.reactivex.Maybe

@Dao
interface ReadChapterDAO {
    /**
     * REPLACE only overwrites when the entity's primary key clashes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReadChapter(readChapter: ReadChapter): Long

    /**
     * Both conditions must match, so the same mangaId under a different mangaSource is excluded.
     */
    @Query("SELECT * FROM ReadChapter WHERE mangaId = :mangaId AND mangaSource = :mangaSource")
    fun getReadChapterBy(mangaId: String, mangaSource: Int): Maybe<List<ReadChapter>>

    /**
     * Matches every mangaSource for the given mangaId.
     */
    @Query("SELECT * FROM ReadChapter WHERE mangaId = :mangaId")
    fun getReadChapterByMangaId(mangaId: String): Maybe<List<ReadChapter>>

    @Query("SELECT * FROM ReadChapter")
    fun getGetReadChapter(): Maybe<List<ReadChapter>>

    @Query("DELETE FROM ReadChapter")
    fun deleteAllReadChapter()

}
