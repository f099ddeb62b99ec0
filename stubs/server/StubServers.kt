// Stand-in for every outside host the app names, on one local HTTP server: a request for
// `scheme://host/path?q` arrives as `<server>/host/path?q` and is routed on that first segment to MangaHubStub,
// MangaInnStub or MangaBuluStub, to the controller JSON (manga.example/manga_controller.json) or to the image host
// (plain PNGs, one solid colour each).
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

object StubServers {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private val imageHosts = setOf("thumb.mghubcdn.com", "img.mghubcdn.com", MangaInnStub.IMAGES, MangaBuluStub.IMAGES)

    /** Starts the servers on [port] (0: a free one) and gives their base URL, e.g. `http://127.0.0.1:8123`. */
    @JvmStatic
    fun start(port: Int): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 0))
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val segments = uri.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
        val host = segments.firstOrNull().orEmpty()
        val path = segments.drop(1)
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val isForm = exchange.requestHeaders.getFirst("Content-Type").orEmpty().contains("x-www-form-urlencoded")
        val params = form(uri.rawQuery) + if (isForm) form(body) else emptyMap()
        // the answers' own URLs start with the address the request came to
        val base = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}")
        val (type, answer) = when (host) {
            in imageHosts -> "image/png" to png(uri.path)
            "mangahub.example" -> JSON to
                (if (path == listOf("graphql") && exchange.requestMethod == "POST") MangaHubStub.answer(body) else null)?.toByteArray()
            "www.mangainn.net", "mangainn.net" -> HTML to MangaInnStub.answer(base, path, params)?.toByteArray()
            "ww3.bulumanga.net" -> HTML to MangaBuluStub.answer(base, path, params)?.toByteArray()
            "manga.example" -> JSON to (if (path == listOf("manga_controller.json")) controller(base) else null)?.toByteArray()
            else -> HTML to null
        }
        val bytes = answer ?: "Not found".toByteArray()
        exchange.responseHeaders.set("Content-Type", if (answer == null) "text/plain; charset=utf-8" else type)
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private const val HTML = "text/html; charset=utf-8"
    private const val JSON = "application/json; charset=utf-8"

    private fun decode(s: String) = try { URLDecoder.decode(s, "UTF-8") } catch (e: IllegalArgumentException) { s }

    private fun form(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }

    /** The controller in the `{"data": …}` form; every title is legal but those the data set marks otherwise. */
    private fun controller(base: String): String {
        fun legal(source: Source, key: String, id: (Title) -> String) =
            DataSet.of(source).filter { it.legal }.map { mapOf("title" to it.title, key to id(it)) }
        return gson.toJson(mapOf("data" to mapOf(
            "update" to mapOf("newest_version" to 3, "is_use_url" to false, "url" to "", "is_force" to false, "message" to ""),
            "manga_source_control" to mapOf("manga_inn" to true, "manga_hub" to true, "manga_bulu" to true),
            "manga_legal" to mapOf(
                "version_code_apply" to listOf(3),
                "manga_inn" to legal(Source.INN, "id") { MangaInnStub.url(base, it) },
                "manga_hub" to legal(Source.HUB, "slug") { it.slug },
                "manga_bulu" to legal(Source.BULU, "id") { MangaBuluStub.url(base, it) }
            )
        )))
    }

    /** A 120×180 PNG of one colour, picked from the image's path. */
    private fun png(path: String): ByteArray {
        val image = BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB)
        val rgb = java.awt.Color.HSBtoRGB((path.hashCode() and 0xffff) / 65535f, 0.5f, 0.85f)
        image.setRGB(0, 0, 120, 180, IntArray(120 * 180) { rgb }, 0, 120)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
