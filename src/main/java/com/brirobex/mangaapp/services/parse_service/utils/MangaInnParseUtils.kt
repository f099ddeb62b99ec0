/*
 * Turns MangaInn HTML into the app's Manga, Chapter and ChapterDetails models using jsoup.
 * parseMangaInnMangaList parses a list page passed in as a string, and both the search and
 * popular-list entry points reuse it. The latest-updates, manga-details and chapter-details
 * functions each fetch their own page through NetworkUtils.parseJsoup. Missing elements mostly
 * become empty strings, nulls or empty lists. The object holds no state, so its functions can be
 * called in any order.
 */
package com.brirobex.mangaapp.services.parse_service.utils

import com.brirobex.mangaapp.app_model.Chapter
import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.app_model.Image
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.MangaStatus
import com.brirobex.mangaapp.utils.NetworkUtils

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object MangaInnParseUtils {

    fun parseMangaInnMangaList(resp: String): ArrayList<Manga>{
        val mangaList = ArrayList<Manga>()
        val doc: Document = Jsoup.parse(resp)
        // Only the first content block is scanned, and class*= is a substring match, so any div
        // whose class contains "row" counts as a row.
        val contentBlocks: Elements? = doc.select("div[class=\"content\"]")
        val rows: Elements? = contentBlocks?.first()?.select("div[class*=\"row\"]")
        rows?.forEach { element: Element ->
            val titleLink = element.select("dl[class=\"dl-horizontal\"]")?.first()?.
            select("dt[class=\"manga-title\"]")?.first()?.
            select("a")?.first()
            val title: String
            val url: String
            val id: String
            // Without a title link, url, id and title are all empty strings, so several such rows
            // would share the same empty id.
            if(titleLink != null) {
                title = titleLink.text()
                url = titleLink.absUrl("href")
                id = url
            }
            else{
                title = ""
                url = ""
                id = ""
            }
            val imageUrl: String? = element.select("img[class=\"img-responsive\"]")?.
                first()?.absUrl("src")
            val infoList = element.select("dl[class=\"dl-horizontal\"]")
            var status = MangaStatus.UNKNOWN
            val categoryList = ArrayList<String>()
            var author: String? = null
            var artist: String? = null
            val dts = infoList.select("dt")//just labels
            val dds = infoList.select("dd")//just values
            // Labels and values from every dl in the row are paired by index, so the dt at
            // position 2 reads the dd at position 2. Matching is a case-sensitive substring test
            // and the first matching branch wins, so a label such as "Author(s)" also sets author.
            dts.forEachIndexed { position, label ->
                val dtStr: String = label.text()
                if(dtStr.contains("Status", false)){
                    status = MangaStatus.fromDescription(dds[position].text())
                }
                else if(dtStr.contains("Categories", false)){
                    // Only linked category names are collected; plain text inside the dd is
                    // ignored.
                    dds[position].select("a").forEach {
                        categoryList.add(it.text())
                    }
                }
                else if(dtStr.contains("Author", false)){
                    author = dds[position].text()
                }else if(dtStr.contains("Artist", false)){
                    artist = dds[position].text()
                }
            }

            // Fields that a list row does not show are left null for parseMangaDetails to fill
            // later.
            mangaList.add(Manga(
                url = url,
                id = id,
                mangaSource = MangaSource.MangaInn,
                title = title, image = imageUrl,
                status = status,
                author = author,
                artist = artist,
                category = categoryList, description = null, latestChapter = null, createdDate = null, createdDateStr = null,
                updatedDate = null, updatedDateStr = null, slug = null, hits = null, chapters = null
            ))
        }
        return mangaList
    }

    /**
     * Search responses are parsed with exactly the same selectors as list pages.
     */
    fun convertMangaInnSearchToMangaList(response: String): ArrayList<Manga>{
        return parseMangaInnMangaList(response)
    }

    fun parseChapterDetails(manga: Manga, chapter: Chapter): ChapterDetails?{
        // The "/all-pages" suffix is appended to the chapter URL, and every img-responsive on that
        // one document is read. If parseJsoup yields null, the whole function returns null.
        val doc: Document?= NetworkUtils.parseJsoup("${chapter.url}/all-pages")
        val imageList = ArrayList<Image>()
        return doc?.let {
            val imgs = doc.select("img[class=\"img-responsive\"]")
            // Images are walked from last to first while each label keeps the image's document
            // index. With three images the list holds labels "2", "1", "0" in that order.
            for(i in imgs.size-1 downTo 0){
                val label = i.toString()
                val  imgUrl = imgs[i].absUrl("src")
                imageList.add(Image(label, imgUrl))
            }
            ChapterDetails(
                chapterId = chapter.id,
                title = chapter.title,
                images = imageList,
                chapterPosition = chapter.number?.toLong(),
                chapters = manga.chapters,
                slug = chapter.slug,
                mangaSource = chapter.mangaSource
            )
        }

    }

    fun parseLatestUpdateMangaList(url: String): ArrayList<Manga>{
        val mangaList = ArrayList<Manga>()
        // A null document leaves the returned list empty.
        val doc: Document? = NetworkUtils.parseJsoup(url)
        doc?.let {
            val updateEntries =
                doc.select("div[class=\"manga_updates\"]")?.first()?.select("dl")
            updateEntries?.forEach { element ->
                val imgElementCover = element.select("div[class=\"manga-cover\"]")?.
                    first()?.select("a")?.first()
                val url: String
                val title: String
                val id: String
                if( imgElementCover != null){
                    // The title comes from the link's title attribute, not from its text as in the
                    // list-page parser.
                    title = imgElementCover.attr("title")
                    url = imgElementCover.absUrl("href")
                    id = url
                }
                else{
                    url = ""
                    title = ""
                    id = ""
                }
                //url has id
                val imageUrl: String? = element.select("img")?.first()?.absUrl("src")
                // Elements.text() joins the text of all matching spans and gives an empty string
                // when none match.
                val timeUpdated = element.select("span[class=\"time hidden-xs\"]").text()

                mangaList.add(Manga(
                    url = url, id = id,
                    title = title,image = imageUrl,
                    mangaSource = MangaSource.MangaInn,
                    status = MangaStatus.UNKNOWN,
                    updatedDateStr = timeUpdated, description = null, latestChapter = null, category = null, author = null,
                    artist = null, createdDate = null, createdDateStr = null, updatedDate = null, slug = null, hits = null, chapters = null
                ))
            }
        }

        return mangaList
    }

    /**
     * Fills in the passed manga in place and returns that same instance. If the page cannot be
     * fetched, the manga comes back unchanged.
     */
    fun parseMangaDetails(manga: Manga): Manga? {
        val doc: Document? = NetworkUtils.parseJsoup(manga.url)
        doc?.let{ document: Document ->
            val description = doc.select("div[class=\"note note-default margin-top-15\"]")?.
            first()?.childNodes()?.let {
                var desc = ""
                it.forEach { node ->
                    desc = desc + node?.toString() + "\n"
                }
                desc
            } ?: ""
            val infoList = doc.select("dl[class=\"dl-horizontal\"]")
            var status = manga.status
            val categoryList = ArrayList<String>()
            var author = manga.author
            var artist = manga.artist
            // The dl block is only read when author or artist is missing; when both are set,
            // the status and categories already on the manga are kept.
            if(author.isNullOrEmpty() || artist.isNullOrEmpty()){
                val dts = infoList.select("dt")
                val dds = infoList.select("dd")
                // The pairing and matching rules here are the same as in parseMangaInnMangaList.
                dts.forEachIndexed { position, element: Element ->
                    val dtStr = element.text()
                    if(dtStr.contains("Status", false)){
                        status = MangaStatus.fromDescription(dds[position].text())
                    }
                    else if(dtStr.contains("Categories", false)){
                        dds[position].select("a").forEach {
                            categoryList.add(it.text())
                        }
                    }
                    else if(dtStr.contains("Author", false)){
                        author = dds[position].text()
                    }else if(dtStr.contains("Artist", false)){
                        artist = dds[position].text()
                    }
                }
            }

            val chapters = ArrayList<Chapter>()
            // An li becomes a chapter only if it has both a link and a span. Its title is the
            // first span and its upload time the last, so with a single span both hold the same
            // text.
            doc.select("ul[class=\"chapter-list\"]")?.select("li")?.forEach { element ->
                val chapterUrl: String? = element.select("a")?.first()?.absUrl("href")
                val chapterTitle: String? = element.select("a")?.select("span")?.
                    first()?.text()
                val timeUploaded: String? = element.select("a")?.
                    select("span")?.last()?.text()
                if(chapterUrl != null && chapterTitle != null)
                    // The chapter URL doubles as its id, and number stays null.
                    chapters.add(Chapter(id = chapterUrl, url = chapterUrl, title = chapterTitle,
                        number = null, date = null, dateStr = timeUploaded, slug = null,
                        mangaSource = MangaSource.MangaInn))
            }
            manga.description = description
            manga.status = status
            // An empty categoryList keeps the manga's existing categories instead of clearing
            // them.
            manga.category = if(categoryList.isEmpty()) manga.category else categoryList
            manga.author = author
            manga.artist = artist
            // The chapter list is always replaced, even with an empty list when no li matched.
            manga.chapters = chapters
        }
        return manga
    }

    fun parsePopularMangaList(url: String): ArrayList<Manga>{
        val mangaList = ArrayList<Manga>()
        NetworkUtils.parseJsoup(url)?.let {
            // The fetched document is serialized back to HTML and handed to the string-based list
            // parser.
            mangaList.addAll(parseMangaInnMangaList(it.html()))
        }
        return mangaList
    }
}
