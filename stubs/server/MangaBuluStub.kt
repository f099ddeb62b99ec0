// Stand-in for the MangaBulu site (ww3.bulumanga.net): the latest-update, manga-list and completed lists, the
// ?s= search, manga and chapter pages, in the HTML that MangaBuluParseUtils reads.
package stubs.server

object MangaBuluStub {
    const val IMAGES = "img.bulumanga.net"
    private const val PAGE_SIZE = 3

    fun url(base: String, t: Title) = "$base/ww3.bulumanga.net/${t.slug}"

    fun answer(base: String, path: List<String>, params: Map<String, String>): String? {
        val titles = DataSet.of(Source.BULU)
        // list pages count from 1; page-0 gives the first page too
        val page = path.getOrNull(1)?.removePrefix("page-")?.toIntOrNull()?.let { maxOf(it, 1) - 1 }
        return when {
            path.isEmpty() -> params["s"]?.let { s -> grid(base, titles.filter { it.title.contains(s.trim(), true) }) }
            path.size == 2 && page != null && path[0] == "latest-update" ->
                grid(base, DataSet.page(titles.sortedByDescending { it.updated }, page, PAGE_SIZE))
            path.size == 2 && page != null && path[0] == "manga-list" ->
                grid(base, DataSet.page(titles.sortedBy { it.title }, page, PAGE_SIZE))
            path.size == 2 && page != null && path[0] == "completed" ->
                grid(base, DataSet.page(titles.filter { it.completed }.sortedByDescending { it.updated }, page, PAGE_SIZE))
            path.size == 1 -> DataSet.find(Source.BULU, path[0])?.let { manga(base, it) }
            path.size == 2 -> DataSet.find(Source.BULU, path[0])?.let { t ->
                path[1].removePrefix("chapter-").toIntOrNull()?.takeIf { it in 1..t.chapters }?.let { chapter(base, t, it) }
            }
            else -> null
        }
    }

    private fun cover(base: String, t: Title) = "$base/$IMAGES/covers/${t.slug}.png"

    private fun status(t: Title) = "<span>Status:</span><span>${t.status.replaceFirstChar { it.uppercase() }}</span>"

    private fun grid(base: String, titles: List<Title>) = DataSet.html("Comics", "<div class=\"comics-grid\">" +
        titles.joinToString("") { t ->
            "<div class=\"entry\"><a class=\"thumb\" href=\"${url(base, t)}\"><img src=\"${cover(base, t)}\"></a>" +
                "<div class=\"content\"><h3 class=\"name\"><a href=\"${url(base, t)}\">${t.title}</a></h3>" +
                "<div class=\"status\">${status(t)}</div></div></div>"
        } + "</div>")

    private fun manga(base: String, t: Title) = DataSet.html(t.title,
        "<div class=\"comic-info\"><img src=\"${cover(base, t)}\"><div class=\"info\">" +
            "<h1 class=\"name bigger\">${t.title}</h1><div class=\"author\"><a>${t.author}</a></div>" +
            "<div class=\"genre\">${t.genres.joinToString("") { "<a>$it</a>" }}</div>" +
            "<div class=\"update\">${status(t)}</div></div></div>" +
            "<div class=\"comic-description\"><p>${t.description}</p></div><div class=\"section-body\">" +
            (t.chapters downTo 1).joinToString("") { n ->
                "<div class=\"two-rows\"><div class=\"r1\"><a href=\"${url(base, t)}/chapter-$n\">Chapter $n</a></div>" +
                    "<div class=\"chapter-date\">${DataSet.date(t.date(n), "yyyy-MM-dd")}</div></div>"
            } + "</div>")

    private fun chapter(base: String, t: Title, n: Int) = DataSet.html("${t.title} $n",
        "<div class=\"chapter-content\"><center>" +
            (1..t.pages).joinToString("") { "<img src=\"$base/$IMAGES/${t.slug}/$n/$it.png\">" } + "</center></div>")
}
