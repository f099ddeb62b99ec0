/*
 * Room DAO for DownloadChapter rows, looked up by id or by mangaId. Reads return RxJava Maybe,
 * while the insert, update and delete methods are plain blocking calls that run on whichever
 * thread calls them.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.brirobex.mangaapp.database.entity.DownloadChapter

import io.reactivex.Maybe

@Dao
interface DownloadChapterDAO {
    /**
     * REPLACE deletes any row whose key clashes and inserts the new one, so re-inserting a chapter
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadChapter(downloadChapters: List<DownloadChapter>)

    @Query("SELECT * FROM DownloadChapter WHERE id = :chapterId")
    fun getDownloadChapterById(chapterId: String): Maybe<DownloadChapter>

    @Query("SELECT * FROM DownloadChapter WHERE mangaId = :mangaId")
    fun getChaptersByMangaId(mangaId: String): Maybe<List<DownloadChapter>>

    @Query("SELECT * FROM DownloadChapter")
    fun getGetDownloadChapter(): Maybe<List<DownloadChapter>>

    @Update
    fun updateDownloadChapter(downloadChapters: List<DownloadChapter>)

    /**
     * Room binds one parameter per list element, so an empty list deletes nothing.
     */
    @Query("DELETE FROM DownloadChapter WHERE id in (:chapterIds)")
    fun deleteDownloadChapterByIds(chapterIds: List<String>)

    @Query("DELETE FROM DownloadChapter WHERE id = :chapterId")
    fun deleteDownloadChapterById(chapterId: String)

    @Query("DELETE FROM DownloadChapter")
    fun deleteAllDownloadChapter()

}
