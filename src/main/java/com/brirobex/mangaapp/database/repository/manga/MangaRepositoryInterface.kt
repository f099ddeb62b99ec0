/*
 * Declares the contract for storing, reading and deleting downloaded manga records, which
 * MangaRepository fulfils by delegating to a DAO. Reads come back as RxJava Maybe.
 */
package com.brirobex.mangaapp.database.repository.manga

import com.brirobex.mangaapp.database.entity.DownloadManga

import io.reactivex.Maybe

interface MangaRepositoryInterface {
    fun deleteAllDownloadManga()
    fun deleteDownloadMangaById(mangaId: String)
    fun deleteDownloadMangaByIds(mangaIds: List<String>)
    fun getDownloadMangaById(mangaId: String): Maybe<DownloadManga>
    fun getGetDownloadMangas(): Maybe<List<DownloadManga>>
    fun insertDownloadManga(vararg downloadManga: DownloadManga): LongArray
}
