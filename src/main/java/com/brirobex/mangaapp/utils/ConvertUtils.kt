/*
 * Turns stored rows (downloads, favorites, history) and MangaHub query rows into the app's Manga,
 * Chapter, ChapterDetails, Image and Category models. Every function is a stateless mapping, so
 * calls can happen in any order. Stored rows carry a nullable source number that is resolved
 * through MangaSource.fromValue, with MangaInn used when it is null. Every MangaHub row is tagged
 * MangaSource.MangaHub and has its date strings turned into milliseconds by TimeUtils.
 * Comma-separated genre text goes through splitCommaList, and the chapter page string is parsed by
 * hand into Image pairs.
 */
package com.brirobex.mangaapp.utils

import com.brirobex.mangaapp.GetCategoryQuery
import com.brirobex.mangaapp.GetChapterDetailsQuery
import com.brirobex.mangaapp.GetMangaByCategoryQuery
import com.brirobex.mangaapp.GetMangaDetailsQuery
import com.brirobex.mangaapp.SearchQuery
import com.brirobex.mangaapp.SearchTitleQuery
import com.brirobex.mangaapp.app_model.Category
import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Image
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.database.entity.FavoriteManga
import com.brirobex.mangaapp.database.entity.HistoryManga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.MangaStatus
import java.text.ParseException

object ConvertUtils {

    /**
     * Null or "" yields a fresh empty list; anything else is split on bare commas with no
     * trimming, so "Action, Drama" gives ["Action", " Drama"] and "Action" gives ["Action"].
     */
    fun splitCommaList(value: String?): List<String> {
        return if (value.isNullOrEmpty()) {
            mutableListOf()
        } else {
            value.split(",")
        }
    }

    /**
     * Builds ChapterDetails for an offline chapter: identity and source come from the chapter,
     * pages come from the stored rows, and the three middle arguments are left null.
     */
    fun convertDownloadChapterDetailsToChapterDetails(
        chapter: Chapter,
        downloadChapterDetails: List<DownloadChapterDetails>
    ): ChapterDetails {
        val mangaSource = chapter.mangaSource
        val images = mutableListOf<Image>()
        // Makes one Image per stored row in list order, so page order is whatever order the caller
        // fetched the rows in; a null title becomes "" and the row's chapterDetailsId becomes the
        // second Image field.
        downloadChapterDetails.forEach { chapterDetail ->
            images.add(
                Image(
                    chapterDetail.title ?: "",
                    chapterDetail.chapterDetailsId
                )
            )
        }
        return ChapterDetails(
            chapter.id,
            chapter.title,
            images,
            null,
            null,
            null,
            mangaSource
        )
    }

    /**
     * Maps each stored chapter one-to-one, and the row id fills both of the first two Chapter
     * arguments.
     */
    fun convertDownloadChapterToChapter(downloadChapters: List<DownloadChapter>): List<Chapter> {
        val arrayList = mutableListOf<Chapter>()
        // A null stored source falls back to MangaInn, so a row saved with no source still comes
        // back as MangaInn; this same fallback is repeated inline in the download, history and
        // favorite converters, so a change to it must be made in each.
        downloadChapters.forEach { downloadChapter ->
            val mangaSource = downloadChapter.mangaSource?.toInt()?.let { value ->
                MangaSource.fromValue(value)
            } ?: MangaSource.MangaInn
            arrayList.add(
                Chapter(
                    downloadChapter.id,
                    downloadChapter.id,
                    downloadChapter.title,
                    downloadChapter.date,
                    null,
                    downloadChapter.number,
                    null,
                    mangaSource
                )
            )
        }
        return arrayList
    }

    /**
     * Has the same mapping shape as the favorite and history converters: the id fills both id
     * slots, only title, image, date and slug are copied, and the remaining fields stay null.
     */
    fun convertDownloadMangaToManga(downloadMangas: List<DownloadManga>): List<Manga> {
        val arrayList = mutableListOf<Manga>()
        downloadMangas.forEach { downloadManga ->
            val mangaSource = downloadManga.mangaSource?.toInt()?.let { value ->
                MangaSource.fromValue(value)
            } ?: MangaSource.MangaInn
            arrayList.add(
                Manga(
                    downloadManga.id,
                    downloadManga.id,
                    mangaSource,
                    downloadManga.title,
                    downloadManga.image,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    downloadManga.date,
                    null,
                    downloadManga.slug,
                    null,
                    null
                )
            )
        }
        return arrayList
    }

    /**
     * Delegates each item to the single-favorite overload below, so the list and single forms
     * always agree.
     */
    fun convertFavoriteToManga(favoriteManga: List<FavoriteManga>): List<Manga> {
        val arrayList = mutableListOf<Manga>()
        favoriteManga.forEach { favorite ->
            arrayList.add(
                convertFavoriteToManga(favorite)
            )
        }
        return arrayList
    }

    /**
     * Converts a single favorite; its updatedDate goes into the same constructor slot that
     * download rows fill with their date.
     */
    fun convertFavoriteToManga(item: FavoriteManga): Manga {
        val mangaSource = item.mangaSource?.toInt()?.let { value ->
            MangaSource.fromValue(value)
        } ?: MangaSource.MangaInn
        return Manga(
            item.id,
            item.id,
            mangaSource,
            item.title,
            item.image,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            item.updatedDate,
            null,
            item.slug,
            null,
            null
        )
    }

    /**
     * Mirrors the favorite conversion inline instead of delegating, so edits to one do not reach
     * the other.
     */
    fun convertHistoryToManga(history: List<HistoryManga>): List<Manga> {
        val arrayList = mutableListOf<Manga>()
        history.forEach { historyManga ->
            val mangaSource = historyManga.mangaSource?.toInt()?.let { value ->
                MangaSource.fromValue(value)
            } ?: MangaSource.MangaInn
            arrayList.add(
                Manga(
                    historyManga.id,
                    historyManga.id,
                    mangaSource,
                    historyManga.title,
                    historyManga.image,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    historyManga.updatedDate,
                    null,
                    historyManga.slug,
                    null,
                    null
                )
            )
        }
        return arrayList
    }

    /**
     * Uses the nine-argument Manga form for search rows: the slug serves as both identifier and
     * slug, and genres are left null.
     */
    @Throws(ParseException::class)
    fun convertMangaHubToManga(manga: SearchQuery.Row): Manga {
        val mangaStatus = MangaStatus.fromDescription(manga.status())
        // The raw date field must be a non-null String here, otherwise the cast throws before any
        // time parsing happens.
        val updatedDate = manga.updatedDate() as String
        val formattedTime = TimeUtils.convertTimeStringToMilliseconds(updatedDate)
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            formattedTime,
            manga.slug(),
            mangaStatus,
            null
        )
    }

    @Throws(ParseException::class)
    fun convertSearchMangaHubToManga(manga: SearchTitleQuery.Row): Manga {
        val mangaStatus = MangaStatus.fromDescription(manga.status())
        val updatedDate = manga.updatedDate() as String
        val formattedTime = TimeUtils.convertTimeStringToMilliseconds(updatedDate)
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            formattedTime,
            manga.slug(),
            mangaStatus,
            splitCommaList(manga.genres())
        )
    }

    @Throws(ParseException::class)
    fun convertMangaHubToManga(manga: GetMangaByCategoryQuery.Row): Manga {
        val mangaStatus = MangaStatus.fromDescription(manga.status())
        val updatedDate = manga.updatedDate() as String
        val formattedTime = TimeUtils.convertTimeStringToMilliseconds(updatedDate)
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            formattedTime,
            manga.slug(),
            mangaStatus,
            null
        )
    }

    @Throws(ParseException::class)
    fun convertMangaHubToManga(manga: GetMangaDetailsQuery.Manga): Manga {
        val mangaStatus = MangaStatus.fromDescription(manga.status())
        val createdDate = manga.createdDate() as String
        val formattedCreatedDate = TimeUtils.convertTimeStringToMilliseconds(createdDate)
        val updatedDate = manga.updatedDate() as String
        val formattedUpdatedDate = TimeUtils.convertTimeStringToMilliseconds(updatedDate)
        return Manga(
            manga.slug(),
            null,
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            mangaStatus,
            manga.description(),
            manga.latestChapter(),
            splitCommaList(manga.genres()),
            manga.author(),
            manga.artist(),
            formattedCreatedDate,
            null,
            formattedUpdatedDate,
            null,
            manga.slug(),
            manga.rank(),
            mutableListOf<Chapter>().apply {
                // A null chapter list leaves the empty mutable list in place.
                manga.chapters()?.let { chapters ->
                    // Newest chapters come last in the response, so walk the list backwards
                    for (index in chapters.indices.reversed()) {
                        val chapter = chapters[index]
                        // An empty title falls back to the number's toString() text, so the
                        // chapter still has something to display.
                        val title = chapter.title().ifEmpty { chapter.number().toString() }
                        val dateFormatted =
                            TimeUtils.convertTimeStringToMilliseconds(chapter.date() as String)
                        // The number string serves as both the chapter id and its number field,
                        // and the chapter's own slug is kept alongside it.
                        add(
                            Chapter(
                                chapter.number().toString(),
                                null,
                                title,
                                dateFormatted,
                                null,
                                chapter.number().toString(),
                                chapter.slug(),
                                MangaSource.MangaHub
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Only title and slug are taken from the genre; the second Category field stays null.
     */
    fun convertHubGenresToCategory(genre: GetCategoryQuery.Genre): Category {
        return Category(
            genre.title(),
            null,
            MangaSource.MangaHub,
            genre.slug()
        )
    }

    /**
     * The chapter id is the number as text, and the title comes from the caller rather than from
     * the query row.
     */
    fun convertHubChapterToChapterDetails(
        hubChapterDetails: GetChapterDetailsQuery.Chapter,
        chapterTitle: String?
    ): ChapterDetails {
        val imageList = mutableListOf<Image>()
        // Drop the enclosing first and last characters, then read each "key":"value" pair
        val pagesString = hubChapterDetails.pages().subSequence(1, (hubChapterDetails.pages().length - 1))
            .split(",")
        // Walking backwards puts the last page in the string first in imageList; for example
        // {"1":"a.jpg","2":"b.jpg"} loses its braces, splits into "1":"a.jpg" and "2":"b.jpg", and
        // yields Image("2","b.jpg") then Image("1","a.jpg").
        for (index in pagesString.indices.reversed()) {
            val value = pagesString[index].split(":")
            // An entry is kept only if it split into at least two parts, each longer than one
            // character, so that substring(1, length - 1) can strip the surrounding quotes;
            // entries that fail this check are skipped without error.
            if (value.size > 1 && value[0].length > 1 && value[1].length > 1) {
                imageList.add(
                    Image(
                        value[0].substring(1, (value[0].length - 1)),
                        value[1].substring(1, (value[1].length - 1))
                    )
                )
            }
        }
        // Uses the five-argument form: number text, the caller's title, the parsed images, the
        // slug and MangaHub as source.
        return ChapterDetails(
            hubChapterDetails.number().toString(),
            chapterTitle,
            imageList,
            hubChapterDetails.slug(),
            MangaSource.MangaHub
        )
    }
}
