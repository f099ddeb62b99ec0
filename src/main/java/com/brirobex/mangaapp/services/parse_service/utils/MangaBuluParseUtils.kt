/*
 * Scrapes MangaBulu HTML pages with Jsoup into the app's Manga, Chapter and ChapterDetails models.
 * Each function fetches one page through NetworkUtils.parseJsoup and reads it with CSS selectors
 * on exact class attributes. If the fetch gives no document, the chapter parser returns null, the
 * details parser returns its input untouched and the list parser returns an empty list.
 * parseMangaDetails fills in the Manga object it is given rather than building a new one, so the
 * caller's instance holds the result.
 */
package com.brirobex.mangaapp.services.parse_service.utils

import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Image
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.MangaStatus
import com.brirobex.mangaapp.utils.NetworkUtils
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object MangaBuluParseUtils {
    fun parseChapterDetails(
        manga: Manga,
        chapter: Chapter
    ): ChapterDetails? {
        val url = chapter.url
        val doc: Element? = NetworkUtils.parseJsoup(url)
        var chapterDetails: ChapterDetails? = null
        //parse document
        if (doc != null) {
            // The selector matches the class attribute exactly, so a div whose class list also
            // holds other classes is not matched and the chapter gets no images.
            val chapterBody: Elements? = doc.select("div[class=\"chapter-content\"]").select("center")
            val images: Elements? = chapterBody?.select("img")
            val urls: MutableList<Image> = ArrayList()
            if (images != null) {
                // Images are walked from last to first, so the list is reversed against page
                // order, but each title keeps the element's original index. With three images the
                // list holds titles "2", "1", "0".
                for (i in images.indices.reversed()) {
                    val element: Element? = images[i]
                    val imgElement: Element? = element?.select("img")?.first()
                    // An img without a resolvable src still adds an Image, with an empty URL, so
                    // the list length always equals the number of img elements.
                    val img = imgElement?.absUrl("src") ?: ""
                    val image = Image(
                        title = i.toString(),
                        url = img
                    )
                    urls.add(image)
                }
            }
            chapterDetails = ChapterDetails(
                chapterId = chapter.id,
                title = chapter.title,
                images = urls,
                chapterPosition = chapter.number?.toLong(),
                chapters = manga.chapters,
                slug = chapter.slug,
                mangaSource = chapter.mangaSource
            )
        }
        return chapterDetails
    }

    fun parseMangaDetails(
        manga: Manga
    ): Manga? {
        val mangaUrl = manga.url
        val doc = NetworkUtils.parseJsoup(mangaUrl)
        //parse document
        if (doc != null) {
            val desInfo = doc.select("div[class=\"comic-info\"]")
            // Title, image, status, category and author are written back only when the comic-info
            // block exists; otherwise the input's values stay.
            if (desInfo.isNotEmpty()) {
                // This uses the first img in the info block and falls back to the existing image
                // when none is found.
                val image = desInfo.select("img").first()
                    ?.absUrl("src") ?: manga.image

                val desInfoEl = desInfo.select("div[class=\"info\"]")
                val desEl = desInfoEl?.first()
                var title = manga.title
                var author = manga.author
                val category = java.util.ArrayList<String>()
                var status = manga.status
                if (desEl != null) {
                        // Once the info div is found, its values replace the stored ones even when
                        // blank. A missing heading gives an empty title, and a missing author link
                        // sets author to null.
                        title = desEl.select("h1[class=\"name bigger\"]").text()

                        val authorEl = desEl.select("div[class=\"author\"]")
                            ?.select("a")?.first()
                        author = authorEl?.text()
                        val catEl = desEl.select("div[class=\"genre\"]")?.select("a")
                        if (catEl != null) {
                            for (el in catEl) {
                                val cat: String = el.text()
                                category.add(cat)
                            }
                        }

                        val statusEl = desEl.select("div[class=\"update\"]")
                            .select("span")
                        // Status is read from the second span, index 1, so with fewer than two
                        // spans the previous status is kept.
                        if (statusEl != null && statusEl.size > 1) {
                            val el = statusEl[1]
                            val stat: String? = el?.text()
                            status = MangaStatus.fromDescription(stat)
                        }
                    }
                manga.title = title
                manga.image = image
                manga.status = status
                // Category is always a new list, so it becomes empty when the info div is missing
                // or has no genre links.
                manga.category = category
                manga.author = author
            }

            val synopsisEl = doc.select("div[class=\"comic-description\"]")
            val description = synopsisEl?.select("p")?.text()
            val chapters: MutableList<Chapter> = ArrayList()

            val chaptersElement = doc.select("div[class=\"section-body\"]")
                ?.select("div[class*=\"two-rows\"]")
            if (chaptersElement != null) {
                for (chapterElement in chaptersElement) {
                        // Only the first link in the r1 row is used. A row without one gives a
                        // null URL and is skipped below.
                        val chapterLink = chapterElement?.select("div[class=\"r1\"]")?.select("a")?.first()
                        val chapterName: String? = chapterLink?.text()
                        val chapterUrl: String? = chapterLink?.absUrl("href")
                        val chapterDate: String? = chapterElement.select("div[class=\"chapter-date\"]")?.text()
                        if (chapterUrl != null && chapterName != null) {
                            // The chapter URL is passed as both of the first two constructor
                            // arguments, so the URL also serves as the chapter's identity.
                            chapters.add(
                                Chapter(
                                    chapterUrl,
                                    chapterUrl,
                                    chapterName,
                                    null,
                                    chapterDate,
                                    null,
                                    null,
                                    MangaSource.MangaBulu
                                )
                            )
                        }
                    }
            }
            // Description and chapters are replaced whenever a document was fetched, so a page
            // without chapter rows leaves the manga with an empty chapter list.
            manga.description = description
            manga.chapters = chapters
        }
        return manga
    }

    fun parseMangaList(url: String, cookies: HashMap<String, String>?): ArrayList<Manga> {
        val mangaList = ArrayList<Manga>()
        //connect to url
        val doc = NetworkUtils.parseJsoup(url)
        //parse document
        if (doc != null) {
            val comicListWrapper = doc.select("div[class=\"comics-grid\"]")
            // Only the first comics-grid container is read; entries in any later grid are ignored.
            val comicListEl = comicListWrapper?.first()
            val comicsEl = comicListEl?.select("div[class=\"entry\"]")
            if (comicsEl != null) {
                for (comicEl in comicsEl) {
                    var title: String? = ""
                    var link: String? = ""

                    var status = MangaStatus.UNKNOWN

                    val comicTextWrapper = comicEl?.select("div[class=\"content\"]")
                    if (comicTextWrapper != null) {
                        val comicHead = comicTextWrapper.select("h3[class=\"name\"]")
                        val comicHeadEl = comicHead?.first()
                        // Title and link come from the first anchor in the name heading. An entry
                        // without one leaves link null and is left out of the result.
                        val linkEl = comicHeadEl?.select("a")?.first()
                        title = linkEl?.text()
                        link = linkEl?.absUrl("href")

                        val comicStatus = comicTextWrapper.select("div[class=\"status\"]")
                            ?.select("span")
                        // As on the details page, the status comes from the second span. With
                        // fewer than two spans it stays UNKNOWN.
                        status = if ((comicStatus?.size ?: 0) > 1) {
                            val el = comicStatus?.get(1)
                            val stat: String? = el?.text()
                            MangaStatus.fromDescription(stat)
                        } else {
                            status
                        }
                    }
                    val comicImageWrapper = comicEl?.select("a[class=\"thumb\"]")
                    val image = comicImageWrapper?.select("img")?.first()?.absUrl("src")
                    if (link != null) {
                        // The link is passed as both of the first two constructor arguments,
                        // matching the Chapter pattern above. Fields this page does not show are
                        // passed as null.
                        mangaList.add(
                            Manga(
                                link,
                                link,
                                MangaSource.MangaBulu,
                                title,
                                image,
                                status,
                                null,
                                null, null, null,
                                null, null, null, null,
                                null, null, null, null
                            )
                        )
                    }
                }
            }
        }

        return mangaList
    }
}
