/*
 * Fetches MangaBulu pages and parses them into manga lists, manga details or chapter details, each
 * wrapped in an Rx source that runs only when subscribed. The listing methods share one pipeline.
 * Each builds a page URL and parses it with a null second argument. It then flattens the list into
 * single items with an identity function, optionally drops entries that isLegalManga rejects, and
 * gathers the rest back with toList.
 */
package com.brirobex.mangaapp.services.parse_service

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.serverUrl
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.parse_service.utils.MangaBuluParseUtils
import io.reactivex.Observable
import io.reactivex.Single
import java.net.URLEncoder

class MangaBuluService {
    /**
     * Emits one Manga built by parseMangaDetails, or that call's exception as an error.
     */
    fun getMangaDetails(manga: Manga): Observable<Manga> {
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaDetails(manga) }
            .compose(RxScheduler.applyIoSchedulers())
    }


    /**
     * With isFilter false, the predicate is true for every item, so the whole page is kept. The
     * page number goes straight into the path, so the default gives page-0.
     */
    fun getLatestUpdates(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val url = serverUrl("http://ww3.bulumanga.net/latest-update/page-$page")
        // fromCallable defers the parse until subscription. A thrown exception reaches the
        // subscriber as an error, and an empty parsed list yields a Single of an empty list.
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(url, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable(LatestListIdentity)
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    /**
     * Same pipeline as getLatestUpdates, but it reads the manga-list path.
     */
    fun getAll(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val url = serverUrl("http://ww3.bulumanga.net/manga-list/page-$page")
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(url, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable(MangaListIdentity)
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    /**
     * Same pipeline as getLatestUpdates, but it reads the completed path.
     */
    fun getCompleted(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val url = serverUrl("http://ww3.bulumanga.net/completed/page-$page")
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(url, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable(CompletedListIdentity)
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    /**
     * Emits one ChapterDetails for the given manga and chapter, or the parse's exception as an
     * error.
     */
    fun getChapterDetails(manga: Manga, chapter: Chapter): Observable<ChapterDetails> {
        return Observable.fromCallable { MangaBuluParseUtils.parseChapterDetails(manga, chapter) }
            .compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * Unlike the other listings, search has no isFilter switch and always drops entries that
     * SearchLegalFilter rejects.
     */
    fun searchManga(searchText: String): Single<List<Manga>> {
        // URLEncoder with UTF-8 turns spaces into plus signs, so "one piece" is sent as one+piece.
        val url = serverUrl("http://ww3.bulumanga.net/?s=${URLEncoder.encode(searchText, "UTF-8")}")
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(url, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable(SearchListIdentity)
            .filter(SearchLegalFilter)
            .toList()

    }
}
