/*
 * Wraps MangaInn scraping and search in Rx streams for callers. Each fetch runs a
 * MangaInnParseUtils parser or a MangaInnServer call inside a stream composed with
 * RxScheduler.applyIoSchedulers(). The list endpoints then flatten the parsed list into single
 * Manga items, drop those that MyApplication.isLegalManga rejects and collect the rest into one
 * Single list.
 */
package com.brirobex.mangaapp.services.parse_service

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.serverUrl
import com.brirobex.mangaapp.services.api_config.MangaInnServer
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.parse_service.utils.MangaInnParseUtils
import io.reactivex.Observable
import io.reactivex.Single

class MangaInnService(private val mangaInnServer: MangaInnServer) {

    /**
     * Parsing runs lazily inside fromCallable, so nothing is fetched until a subscriber attaches,
     * and a parser exception reaches the subscriber as onError.
     */
    fun getChapterDetails(manga: Manga, chapter: Chapter): Observable<ChapterDetails> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseChapterDetails(manga, chapter)
        }.compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * The page is appended right after whatever serverUrl returns, so page 2 ends in
     * "latest-chapters/2". The isLegalManga check runs only when isFilter is true; otherwise every
     * parsed item passes, and toList emits an empty list when none remain.
     */
    fun getLatestUpdates(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseLatestUpdateMangaList(
                StringBuilder(serverUrl("https://www.mangainn.net/latest-chapters/")).append(page).toString()
            )
        }.compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { it }
            .filter { manga: Manga ->
                if (isFilter) return@filter MyApplication.instance().isLegalManga(
                    manga.id,
                    MangaSource.MangaInn
                )
                true
            }.toList()
    }

    fun getMangaDetails(manga: Manga): Observable<Manga?> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseMangaDetails(manga)
        }.compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * This builds the page URL and filters the same way as getLatestUpdates, but against the
     * popular-manga listing.
     */
    fun getPopular(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        return Observable.fromCallable {
            MangaInnParseUtils.parsePopularMangaList(
                StringBuilder(serverUrl("https://www.mangainn.net/popular-manga/")).append(page).toString()
            )
        }.compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { it }
            .filter { manga: Manga ->
                if (isFilter){
                    return@filter MyApplication.instance().isLegalManga(
                        manga.id,
                        MangaSource.MangaInn
                    )
                }
               return@filter true
            }
            .toList()
    }

    /**
     * Unlike the listing methods, search has no isFilter switch, so every result always goes
     * through isLegalManga. The raw response string is converted to a list and then flattened so
     * each manga is checked on its own.
     */
    fun searchManga(searchText: String): Single<List<Manga>> {
        return mangaInnServer.searchManga(
            serverUrl("https://mangainn.net/service/advanced_search"), searchText, "both", "all"
        ).compose(RxScheduler.applyIoSchedulers())
            .map { response: String -> MangaInnParseUtils.convertMangaInnSearchToMangaList(response) }
            .flatMapIterable { it }
            .filter { manga: Manga -> MyApplication.instance().isLegalManga(
                    manga.id,
                    MangaSource.MangaInn
                ) }.toList()
    }
}
