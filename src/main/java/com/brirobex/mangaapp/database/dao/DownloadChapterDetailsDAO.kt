/*
 * Room DAO for DownloadChapterDetails rows, addressed by chapterDetailsId or grouped under a
 * chapterId. Single and batch inserts both overwrite on key clash, reads arrive as Maybe, and
 * writes block the calling thread.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.brirobex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Maybe

@Dao
interface DownloadChapterDetailsDAO {
    /**
     * Within one call, an item with the same key as an earlier one replaces it, so the last one
     * wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownloadChapterDetail(downloadChapterDetails: DownloadChapterDetails)

    /**
     * The parameter name must match :chapterDetailsId in the query, or Room fails to compile this
     * DAO.
     */
    @Query("SELECT * FROM DownloadChapterDetails WHERE chapterDetailsId = :chapterDetailsId")
    fun getDownloadChapterDetailsById(chapterDetailsId: String): Maybe<DownloadChapterDetails>

    /**
     * Returns every detail row that shares the chapterId, for example all rows stored for one
     * downloaded chapter.
     */
    @Query("SELECT * FROM DownloadChapterDetails WHERE chapterId = :chapterId")
    fun getChaptersDetailsByChapterId(chapterId: String): Maybe<List<DownloadChapterDetails>>

    @Query("SELECT * FROM DownloadChapterDetails")
    fun getGetDownloadChapterDetails(): Maybe<List<DownloadChapterDetails>>

    /**
     * Items whose primary key matches no row are skipped without error.
     */
    @Update
    fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>)

    @Query("DELETE FROM DownloadChapterDetails WHERE chapterDetailsId = :chapterDetailsId")
    fun deleteDownloadChapterDetailsById(chapterDetailsId: String)

    /**
     * Removes the whole group that getChaptersDetailsByChapterId would return for the same
     * chapterId.
     */
    @Query("DELETE FROM DownloadChapterDetails WHERE chapterId = :chapterId")
    fun deleteDownloadChapterDetailsByChapterId(chapterId: String)

    @Query("DELETE FROM DownloadChapterDetails")
    fun deleteAllDownloadChapterDetails()

}
