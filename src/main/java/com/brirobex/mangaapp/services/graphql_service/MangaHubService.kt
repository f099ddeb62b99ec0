/*
 * Fetches manga lists, genres, manga details and chapter details from one remote GraphQL source
 * through the injected Apollo client and turns them into app models. Every method builds a query,
 * wraps it with Rx2Apollo, applies the shared IO scheduler transformer, then maps the response
 * data through ConvertUtils. List methods split the response rows into single items, can drop
 * entries that MyApplication rejects for the MangaHub source, and gather the rest with toList into
 * a Single. Detail methods return an Observable of one converted object per response, and no state
 * is kept beyond the client.
 */
package com.brirobex.mangaapp.services.graphql_service

import com.brirobex.mangaapp.GetCategoryQuery
import com.brirobex.mangaapp.GetChapterDetailsQuery
import com.brirobex.mangaapp.GetMangaByCategoryQuery
import com.brirobex.mangaapp.GetMangaDetailsQuery
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.SearchQuery
import com.brirobex.mangaapp.SearchTitleQuery
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource as AppMangaSource
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.type.MangaSource
import com.brirobex.mangaapp.type.SearchMod
import com.brirobex.mangaapp.utils.ConvertUtils
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.Observable
import io.reactivex.Single

class MangaHubService(private val apolloClient: ApolloClient){
    /**
     * Pages through search results with the caller's sort mode, sending offset and limit
     * unchanged; for example, limit 30 and offset 60 ask for rows 61 to 90. When isFilter is false
     * every row is kept; when it is true only slugs that isLegalManga accepts remain, so the list
     * can be shorter than limit.
     */
    fun getAllManga(limit: Int, offset: Int, searchMod: SearchMod, isFilter:Boolean=false): Single<List<Manga>> {
        // If data, search or rows is null, the map step yields null, which RxJava 2 treats as an
        // error, so the Single fails instead of emitting an empty list.
        return Rx2Apollo.from(
            apolloClient.query(SearchQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .offset(offset)
                .mod(searchMod)
                .build())
        )
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.search()?.rows() }
            .flatMapIterable { it }
            .map { ConvertUtils.convertMangaHubToManga(it) }
            .filter { !isFilter||(MyApplication.instance().isLegalManga(it.slug, AppMangaSource.MangaHub)) }
            .toList()
    }

    fun getCategory(): Single<List<Category>> {
        // Fetches every genre with no paging and no legality filter, turning each one into a
        // Category in the order the response lists them.
        return Rx2Apollo.from(apolloClient.query(GetCategoryQuery.builder().build()))
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.genres() }
            .flatMapIterable { it }
            .map { ConvertUtils.convertHubGenresToCategory(it) }
            .toList()
    }

    /**
     * chapterTitle is not sent in the query; it is only handed to the converter together with the
     * fetched chapter.
     */
    fun getChapterDetails(slug: String, chapterNumber: Double, chapterTitle: String?): Observable<ChapterDetails> {
            return Rx2Apollo.from(
                apolloClient.query(
                    GetChapterDetailsQuery.builder()
                        .x(MangaSource.M01)
                        .slug(slug)
                        .number(chapterNumber)
                        .build()
                )
            )
                .compose(RxScheduler.applyIoSchedulers())
                .map { it.data()?.chapter() }
                .map { ConvertUtils.convertHubChapterToChapterDetails(it,chapterTitle) }
    }
    /**
     * Same pipeline and isFilter rule as getAllManga, with the sort fixed to SearchMod.LATEST.
     */
    fun getLatestUpdate(limit: Int, offset: Int, isFilter:Boolean=false): Single<List<Manga>> {
        return Rx2Apollo.from(
            apolloClient.query(SearchQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .offset(offset)
                .mod(SearchMod.LATEST)
                .build())
        )
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.search()?.rows() }
            .flatMapIterable{ it }
            .map { ConvertUtils.convertMangaHubToManga(it) }
            .filter{  !isFilter ||(MyApplication.instance().isLegalManga(it.slug, AppMangaSource.MangaHub)) }
            .toList()
    }

    /**
     * Works like getAllManga but also sends a category string to narrow the search; the isFilter
     * rule is the same.
     */
    fun getMangaByCategory(limit: Int, offset: Int, searchMod: SearchMod, category: String, isFilter:Boolean=false): Single<List<Manga>> {
        return Rx2Apollo.from(
            apolloClient.query(GetMangaByCategoryQuery.builder()
                .x(MangaSource.M01)
                .limit(limit)
                .category(category)
                .offset(offset)
                .mod(searchMod)
                .build())
        )
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.search()?.rows() }
            .flatMapIterable { it }
            .map { ConvertUtils.convertMangaHubToManga(it) }
            .filter { !isFilter ||(MyApplication.instance().isLegalManga(it.slug, AppMangaSource.MangaHub)) }
            .toList()
    }

    /**
     * Loads one manga by slug and converts it with the same converter used for list rows. A null
     * manga reaches the converter as null.
     */
    fun getMangaDetails(slug: String): Observable<Manga> {
        return Rx2Apollo.from(
            apolloClient.query(
                GetMangaDetailsQuery.builder()
                    .x(MangaSource.M01)
                    .slug(slug)
                    .build()
            )
        )
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.manga() }
            .map { ConvertUtils.convertMangaHubToManga(it)  }
    }

    /**
     * Same as getLatestUpdate except that the sort is fixed to SearchMod.POPULAR.
     */
    fun getPopularManga(limit: Int, offset: Int, isFilter:Boolean=false): Single<List<Manga>> {
        return Rx2Apollo.from(apolloClient.query(SearchQuery.builder()
            .x(MangaSource.M01)
            .limit(limit)
            .offset(offset)
            .mod(SearchMod.POPULAR)
            .build()))
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.search()?.rows() }
            .flatMapIterable { it }
            .map { ConvertUtils.convertMangaHubToManga(it) }
            .filter { !isFilter ||(MyApplication.instance().isLegalManga(it.slug, AppMangaSource.MangaHub)) }
            .toList()
    }

    /**
     * Searches by title with a fixed limit of 20 and no offset, so callers only ever get a first
     * page. Unlike the other list methods, the legality filter always runs here, and rows go
     * through the search-specific converter.
     */
    fun searchManga(title: String, category: String): Single<List<Manga>> {
        val query = SearchTitleQuery.builder()
            .x(MangaSource.M01)
            .limit(20)
            .title(title)
        // An empty category sends no genre at all, while any other value is sent as the genre
        // filter.
        if (category.isNotEmpty())
            query.genre(category)
        return Rx2Apollo.from(
            apolloClient.query(query.build())
        )
            .compose(RxScheduler.applyIoSchedulers())
            .map { it.data()?.search()?.rows() }
            .flatMapIterable { it }
            .map { ConvertUtils.convertSearchMangaHubToManga(it) }
            .filter{ MyApplication.instance().isLegalManga(it.slug, AppMangaSource.MangaHub)}
            .toList()
    }
}
