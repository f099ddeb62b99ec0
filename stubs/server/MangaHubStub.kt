// Stand-in for the MangaHub GraphQL API (https://mangahub.example/graphql): graphql-java over the data set's
// MangaHub titles, covering the queries getMangaDetails, getChapterDetails, getLatest, getLatestPopular, search,
// getMangaByCategory, searchTitle and getCategory.
package stubs.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.Scalars
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser

object MangaHubStub {
    private const val SCHEMA = """
scalar DateTimeString
enum MangaSource { mr mh mn mf km mr01 mr02 mn01 mn02 mn03 mn04 mn05 mh01 mf01 mt01 m01 m02 m03 m04 m05 }
enum SearchMod { POPULAR LATEST ALPHABET NEW COMPLETED }
type Query {
  manga(x: MangaSource, slug: String!): Manga
  chapter(x: MangaSource, slug: String!, number: Float!): Chapter
  latest(x: MangaSource, limit: Int): [Manga]
  latestPopular(x: MangaSource): [Manga]
  search(x: MangaSource, q: String, genre: String, mod: SearchMod, offset: Int, limit: Int): SearchResult
  genres: [Genre]
}
type SearchResult { rows: [Manga] }
type Genre { id: Int! title: String! slug: String! }
type Manga {
  id: Int! rank: Int! title: String! slug: String! mainSlug: String! image: String! latestChapter: Float!
  author: String! artist: String genres: String! status: String! description: String
  createdDate: DateTimeString updatedDate: DateTimeString chapters: [Chapter]
}
type Chapter {
  id: Int! mangaID: Int! number: Float! title: String! slug: String! date: DateTimeString! pages: String! manga: Manga
}
"""

    private val graphQL: GraphQL by lazy {
        val fetchers = mapOf<String, DataFetcher<Any?>>(
            "manga" to DataFetcher { e -> titles(e).firstOrNull { it.slug == e.getArgument("slug") }?.let(::manga) },
            "chapter" to DataFetcher { e ->
                val number = e.getArgument<Double>("number")
                titles(e).firstOrNull { it.slug == e.getArgument("slug") }?.let { t ->
                    (1..t.chapters).firstOrNull { it.toDouble() == number }?.let { chapter(t, it) + ("manga" to manga(t)) }
                }
            },
            "latest" to DataFetcher { e ->
                titles(e).sortedByDescending { it.updated }.take(e.getArgument<Int?>("limit") ?: 30).map(::manga)
            },
            "latestPopular" to DataFetcher { e -> titles(e).sortedByDescending { it.rank }.take(10).map(::manga) },
            "search" to DataFetcher { e -> mapOf("rows" to search(e)) },
            "genres" to DataFetcher { _ ->
                DataSet.of(Source.HUB).flatMap { it.genres }.distinct().sorted()
                    .mapIndexed { i, g -> mapOf("id" to i + 1, "title" to g, "slug" to DataSet.slug(g)) }
            }
        )
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(GraphQLScalarType.newScalar().name("DateTimeString").coercing(Scalars.GraphQLString.coercing).build())
            .type("Query") { it.dataFetchers(fetchers) }
            .build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SCHEMA), wiring)).build()
    }

    /** Runs the `{"query", "operationName", "variables"}` request body and gives the JSON answer. */
    fun answer(body: String): String {
        val request = StubServers.gson.fromJson(body, Map::class.java)
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput()
            .query(request["query"] as String)
            .operationName(request["operationName"] as String?)
            .variables(request["variables"] as Map<String, Any?>? ?: emptyMap())
            .build()
        return StubServers.gson.toJson(graphQL.execute(input).toSpecification())
    }

    /** The data set serves source m01 (the one the app asks for); any other source is empty. */
    private fun titles(e: DataFetchingEnvironment) =
        if (e.getArgument<String?>("x") in listOf(null, "m01")) DataSet.of(Source.HUB) else emptyList()

    private fun search(e: DataFetchingEnvironment): List<Map<String, Any?>> {
        val q = e.getArgument<String?>("q")
        val genre = e.getArgument<String?>("genre")
        val found = titles(e).filter { t ->
            (q == null || t.title.contains(q.trim(), true)) && (genre == null || t.genres.any { DataSet.slug(it) == genre })
        }
        val sorted = when (e.getArgument<String?>("mod")) {
            "LATEST" -> found.sortedByDescending { it.updated }
            "POPULAR" -> found.sortedByDescending { it.rank }
            "NEW" -> found.sortedByDescending { it.date(1) }
            "COMPLETED" -> found.filter { it.completed }.sortedByDescending { it.updated }
            else -> found.sortedBy { it.title }
        }
        return sorted.drop(e.getArgument<Int?>("offset") ?: 0).take(e.getArgument<Int?>("limit") ?: 30).map(::manga)
    }

    private fun id(t: Title) = DataSet.titles.indexOf(t) + 1

    private fun manga(t: Title) = mapOf(
        "id" to id(t), "rank" to t.rank, "title" to t.title, "slug" to t.slug, "mainSlug" to t.slug,
        "image" to "mh/${t.slug}.png", "latestChapter" to t.chapters.toDouble(), "author" to t.author,
        "artist" to t.artist, "genres" to t.genres.joinToString(","), "status" to t.status,
        "description" to t.description, "createdDate" to DataSet.iso(t.date(1)), "updatedDate" to DataSet.iso(t.updated),
        "chapters" to (1..t.chapters).map { chapter(t, it) }
    )

    /** `pages` is `{"1":"<path>",...}` with paths relative to https://img.mghubcdn.com/file/imghub/. */
    private fun chapter(t: Title, n: Int) = mapOf(
        "id" to id(t) * 1000 + n, "mangaID" to id(t), "number" to n.toDouble(),
        "title" to if (n == 1) "Prologue" else "", "slug" to "chapter-$n", "date" to DataSet.iso(t.date(n)),
        "pages" to (1..t.pages).joinToString(",", "{", "}") { "\"$it\":\"mh/${t.slug}/$n/$it.png\"" }
    )
}
