/*
 * Declares the contract for downloaded chapter details, keeping lookups and deletes by chapter id
 * separate from those by a detail's own id.
 */
package com.brirobex.mangaapp.database.repository.chapter_details

import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import io.reactivex.Maybe

interface ChapterDetailsRepositoryInterface {
    fun insertDownloadChapterDetails(downloadChapterDetails : List<DownloadChapterDetails>)

    fun getDownloadChaptersDetailsByChapterId(chapterId : String) : Maybe<List<DownloadChapterDetails>>

    fun updateDownloadChapterDetails( downloadChapterDetails : List<DownloadChapterDetails>)

    /**
     * Returns the full set as one list inside a Maybe, not one emission per record.
     */
    fun getGetDownloadChapterDetails() : Maybe<List<DownloadChapterDetails>>

    fun getDownloadChapterDetailsById(chapterDetailsId : String) : Maybe<DownloadChapterDetails>

    fun deleteDownloadChapterDetailsById(chapterDetailsId : String)

    fun deleteDownloadChapterDetailsByChapterId(chapterId : String)

    fun deleteAllDownloadChapterDetails()

}
