// Stand-in for the MangaInn site (www.mangainn.net, and mangainn.net/service/advanced_search): the latest and
// popular lists, search, manga and all-pages chapter pages, in the HTML that MangaInnParseUtils reads.
package stubs.server

object MangaInnStub {
    const val IMAGES = "img.mangainn.net"
    private const val PAGE_SIZE = 3

    fun url(base: String, t: Title) = "$base/www.mangainn.net/${t.slug}"

    fun answer(base: String, path: List<String>, params: Map<String, String>): String? {
        val titles = DataSet.of(Source.INN)
        val number = path.getOrNull(1)?.toIntOrNull()
        return when {
            // latest-chapters counts pages from 0, popular-manga from 1 (0 gives the first page too)
            path.size == 2 && path[0] == "latest-chapters" && number != null ->
                latest(base, DataSet.page(titles.sortedByDescending { it.updated }, number, PAGE_SIZE))
            path.size == 2 && path[0] == "popular-manga" && number != null ->
                list(base, "Popular", DataSet.page(titles.sortedByDescending { it.rank }, number - 1, PAGE_SIZE))
            path == listOf("service", "advanced_search") -> {
                val text = params["search"].orEmpty().trim()
                list(base, "Search", titles.filter { t ->
                    val byTitle = t.title.contains(text, true)
                    val byAuthor = t.author.contains(text, true)
                    when (params["search_by"]) { "title" -> byTitle; "author" -> byAuthor; else -> byTitle || byAuthor } &&
                        params["status"].let { it == null || it == "all" || it == t.status }
                })
            }
            path.size == 1 -> DataSet.find(Source.INN, path[0])?.let { manga(base, it) }
            (path.size == 2 || path.size == 3 && path[2] == "all-pages") && number != null ->
                DataSet.find(Source.INN, path[0])?.takeIf { number in 1..it.chapters }?.let { pages(base, it, number) }
            else -> null
        }
    }

    private fun cover(base: String, t: Title) = "$base/$IMAGES/covers/${t.slug}.png"

    private fun chapterUrl(base: String, t: Title, n: Int) = "${url(base, t)}/$n"

    private fun date(t: Title, n: Int) = DataSet.date(t.date(n), "MMM dd, yyyy")

    private fun info(t: Title) = "<dt>Status</dt><dd>${t.status.replaceFirstChar { it.uppercase() }}</dd>" +
        "<dt>Categories</dt><dd>${t.genres.joinToString("") { "<a>$it</a>" }}</dd>" +
        "<dt>Author</dt><dd>${t.author}</dd><dt>Artist</dt><dd>${t.artist.orEmpty()}</dd>"

    private fun latest(base: String, titles: List<Title>) = DataSet.html("Latest", "<div class=\"manga_updates\">" +
        titles.joinToString("") { t ->
            "<dl><div class=\"manga-cover\"><a href=\"${url(base, t)}\" title=\"${t.title}\">" +
                "<img src=\"${cover(base, t)}\"></a></div><dt><a href=\"${url(base, t)}\">${t.title}</a></dt>" +
                "<dd><a href=\"${chapterUrl(base, t, t.chapters)}\">Chapter ${t.chapters}</a> " +
                "<span class=\"time hidden-xs\">${date(t, t.chapters)}</span></dd></dl>"
        } + "</div>")

    private fun list(base: String, name: String, titles: List<Title>) = DataSet.html(name, "<div class=\"content\">" +
        titles.joinToString("") { t ->
            "<div class=\"row\"><a href=\"${url(base, t)}\"><img class=\"img-responsive\" src=\"${cover(base, t)}\"></a>" +
                "<dl class=\"dl-horizontal\"><dt class=\"manga-title\"><a href=\"${url(base, t)}\">${t.title}</a></dt>" +
                "<dd></dd>${info(t)}</dl></div>"
        } + "</div>")

    private fun manga(base: String, t: Title) = DataSet.html(t.title,
        "<h1>${t.title}</h1><img src=\"${cover(base, t)}\">" +
            "<div class=\"note note-default margin-top-15\">${t.description}</div>" +
            "<dl class=\"dl-horizontal\">${info(t)}</dl><ul class=\"chapter-list\">" +
            (t.chapters downTo 1).joinToString("") { n ->
                "<li><a href=\"${chapterUrl(base, t, n)}\"><span class=\"val\">Chapter $n</span>" +
                    "<span class=\"date\">${date(t, n)}</span></a></li>"
            } + "</ul>")

    private fun pages(base: String, t: Title, n: Int) = DataSet.html("${t.title} $n",
        (1..t.pages).joinToString("") { "<p><img class=\"img-responsive\" src=\"$base/$IMAGES/${t.slug}/$n/$it.png\"></p>" })
}
