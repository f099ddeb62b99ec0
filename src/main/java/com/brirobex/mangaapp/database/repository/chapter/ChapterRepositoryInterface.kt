/*
 * Declares the downloaded-chapter operations that callers rely on, so they depend on this contract
 * rather than on ChapterRepository or its DAO.
 */
package com.brirobex.mangaapp.database.repository.chapter

import com.brirobex.mangaapp.database.entity.DownloadChapter
import io.reactivex.Maybe

interface ChapterRepositoryInterface {
    fun insertDownloadChapter(downloadChapters : List<DownloadChapter>)

    /**
     * Reads return an RxJava Maybe, which emits at most one value, here the whole list.
     */
    fun getDownloadChaptersByMangaId(mangaId : String) : Maybe<List<DownloadChapter>>

    fun updateDownloadChapter( downloadChapters : List<DownloadChapter>)

    fun getGetDownloadChapter() : Maybe<List<DownloadChapter>>

    fun getDownloadChapterById(chapterId : String) : Maybe<DownloadChapter>

    fun deleteDownloadChapterById(chapterId : String)

    fun deleteAllDownloadChapter()

    fun deleteDownloadChapterByIds(chapterIds : List<String>)

}
