/*
 * Defines the read-chapter persistence contract used by ReadChapterRepository: one delete-all,
 * three list queries returned as Maybe, and a single-record insert returning a Long.
 */
package com.brirobex.mangaapp.database.repository.read_chapter

import com.brirobex.mangaapp.database.entity.ReadChapter

import io.reactivex.Maybe

interface ReadChapterRepositoryInterface {
    fun deleteAllReadChapter()
    fun getGetReadChapter(): Maybe<List<ReadChapter>>
    fun getReadChaptersBy(mangaId: String, mangaSource: Int): Maybe<List<ReadChapter>>
    fun getReadChaptersByMangaId(mangaId: String): Maybe<List<ReadChapter>>
    fun insertReadChapter(readChapter: ReadChapter): Long
}
