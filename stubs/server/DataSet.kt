// Stand-in data: the one small made-up data set that every stand-in server (StubServers) answers from.
package stubs.server

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

enum class Source { HUB, INN, BULU }

/** One title; its chapters are 1..chapters, a week apart, the last on day [day] after [DataSet.BASE]. */
class Title(
    val source: Source, val slug: String, val title: String, val author: String, val artist: String?,
    val genres: List<String>, val completed: Boolean, val rank: Int, val day: Int,
    val chapters: Int = 2, val pages: Int = 3, val legal: Boolean = true
) {
    val status get() = if (completed) "completed" else "ongoing"
    val description get() = "$title is a made-up story, told in $chapters short chapters."
    fun date(chapter: Int): Instant = DataSet.BASE.plus((day - (chapters - chapter) * 7).toLong(), ChronoUnit.DAYS)
    val updated get() = date(chapters)
}

object DataSet {
    val BASE: Instant = Instant.parse("2021-03-01T08:00:00Z")

    val titles = listOf(
        Title(Source.HUB, "lantern-of-the-salt-road", "Lantern of the Salt Road", "Mira Tolen", "Ossi Varn",
            listOf("Adventure", "Fantasy"), false, 940, 30, chapters = 3),
        Title(Source.HUB, "clockwork-orchard", "Clockwork Orchard", "Ede Palmo", "Ede Palmo",
            listOf("Sci-Fi", "Drama"), true, 1200, 12),
        Title(Source.HUB, "paper-crane-detective", "Paper Crane Detective", "Juno Akeda", null,
            listOf("Mystery", "Comedy"), false, 610, 41, chapters = 4, pages = 2),
        Title(Source.HUB, "ninth-bell-academy", "Ninth Bell Academy", "Tav Renholm", "Lio Brask",
            listOf("Action", "Comedy"), false, 1500, 25),
        Title(Source.HUB, "hollow-tide", "Hollow Tide", "Sena Quill", "Sena Quill",
            listOf("Horror", "Drama"), true, 300, 8, legal = false),
        Title(Source.INN, "copper-fox-courier", "Copper Fox Courier", "Bram Oddly", "Kit Marrow",
            listOf("Action", "Adventure"), false, 870, 33, chapters = 3),
        Title(Source.INN, "moonlit-bakery", "Moonlit Bakery", "Ana Pell", "Ana Pell",
            listOf("Comedy", "Slice of Life"), true, 450, 10),
        Title(Source.INN, "stormglass-knights", "Stormglass Knights", "Rook Avery", "Dell Hune",
            listOf("Action", "Fantasy"), false, 1320, 38),
        Title(Source.INN, "quiet-harbor-letters", "Quiet Harbor Letters", "Wen Castile", "Wen Castile",
            listOf("Drama", "Romance"), false, 220, 21),
        Title(Source.BULU, "iron-petal", "Iron Petal", "Gao Renn", "Gao Renn",
            listOf("Action", "Martial Arts"), false, 990, 36, chapters = 3),
        Title(Source.BULU, "saffron-skies", "Saffron Skies", "Lia Moreau", "Pim Haas",
            listOf("Romance", "Drama"), true, 510, 14),
        Title(Source.BULU, "echo-garden", "Echo Garden", "Noor Vale", "Noor Vale",
            listOf("Fantasy", "Mystery"), false, 760, 29),
        Title(Source.BULU, "pixel-shrine", "Pixel Shrine", "Taro Benn", "Ivo Lusk",
            listOf("Comedy", "Sci-Fi"), false, 330, 19)
    )

    fun of(source: Source) = titles.filter { it.source == source }

    fun find(source: Source, slug: String?) = of(source).firstOrNull { it.slug == slug }

    /** The items of page [index] (from 0) of [size] items; past the end an empty list. */
    fun <T> page(list: List<T>, index: Int, size: Int) = list.drop(maxOf(index, 0) * size).take(size)

    fun slug(genre: String) = genre.lowercase(Locale.US).replace(' ', '-')

    fun date(instant: Instant, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.US).withZone(ZoneOffset.UTC).format(instant)

    fun iso(instant: Instant) = date(instant, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    fun html(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body>$body</body></html>"
}
