/*
 * Forwards storage operations on downloaded chapter details to DownloadChapterDetailsDAO without
 * changing arguments or results. Details are looked up singly by their own id, or in groups by a
 * chapter id. The class implements ChapterDetailsRepositoryInterface and adds one single-record
 * insert outside that contract.
 */
package com.brirobex.mangaapp.database.repository.chapter_details

import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails

class ChapterDetailsRepository(private var downloadChapterDetailsDao: DownloadChapterDetailsDAO) :
    ChapterDetailsRepositoryInterface {

    override fun insertDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>) =
        downloadChapterDetailsDao.insertDownloadChapterDetails((downloadChapterDetails))

    /**
     * This single-record insert is not part of the interface, so callers can reach it only through
     * a ChapterDetailsRepository reference. Its result type is whatever the DAO's
     * insertDownloadChapterDetail returns.
     */
    fun insertDownloadChapterDetail(downloadChapterDetails: DownloadChapterDetails) = downloadChapterDetailsDao.insertDownloadChapterDetail(
        downloadChapterDetails
    )

    override fun getDownloadChaptersDetailsByChapterId(chapterId: String) =
        downloadChapterDetailsDao.getChaptersDetailsByChapterId(chapterId)

    override fun updateDownloadChapterDetails(downloadChapterDetails: List<DownloadChapterDetails>) =
        downloadChapterDetailsDao.updateDownloadChapterDetails(downloadChapterDetails)

    override fun getGetDownloadChapterDetails() = downloadChapterDetailsDao.getGetDownloadChapterDetails()

    override fun getDownloadChapterDetailsById(chapterDetailsId: String) = downloadChapterDetailsDao.getDownloadChapterDetailsById(chapterDetailsId)

    override fun deleteDownloadChapterDetailsById(chapterDetailsId: String) = downloadChapterDetailsDao.deleteDownloadChapterDetailsById(chapterDetailsId)


    override fun deleteAllDownloadChapterDetails() = downloadChapterDetailsDao.deleteAllDownloadChapterDetails()

    /**
     * Targets detail rows by their parent chapter id. deleteDownloadChapterDetailsById instead
     * removes one record by its own id.
     */
    override fun deleteDownloadChapterDetailsByChapterId(chapterId: String) =
        downloadChapterDetailsDao.deleteDownloadChapterDetailsByChapterId(chapterId)
}
