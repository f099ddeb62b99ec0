/*
 * Opens the "view all" lists for latest, popular and completed manga through the Browse helpers
 * and checks the titles each source's list shows. After a pull to refresh, it checks that the same
 * titles come back. One test removes a title from the controller's mangaLegal lists before the
 * lists load. Another test replaces the latest screen presenter's MangaHubService with one whose
 * OkHttp client records the GraphQL "offset" variable of each request, so the paging offsets can
 * be compared with the rows shown.
 */
package com.brirobex.mangaapp.browse

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.apollographql.apollo.ApolloClient
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.di.module.GraphQLModule
import com.brirobex.mangaapp.extras.serverUrl
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragment
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The latest, popular and completed lists of each source that offers them, reached by "view all",
 * paged on scrolling (the stand-ins serve MangaInn and MangaBulu in pages of 3) and refreshed on a pull.
 */
@RunWith(RobolectricTestRunner::class)
class MangaListsTest {
    companion object {
        /**
         * Runs once before any test in the class. Every test here builds its screens after this
         * call.
         */
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }
    }

    /** Opens each source's list under [row] and checks that it shows [expected] (by source), then goes back. */
    private fun lists(row: Int, expected: Map<Int, List<String>>, main: MainActivity = Browse.main()) {
        // Each pass opens one source's list from the same [main] and presses back at the end, so
        // the next pass starts again from the main screen.
        for ((source, titles) in expected) {
            val screen = Browse.viewAll(main, source, row)
            Browse.shows(titles) { Browse.list(screen) }
            main.onBackPressed()
        }
    }

    @Test
    fun latestListsPageAndRefreshOnAPull() {
        // The same main screen serves the lists call and the MangaInn refresh check below, so both
        // run in one activity.
        val main = Browse.main()
        lists(R.id.ll_view_all_latest_updates, mapOf(
            R.id.nav_manga_hub to listOf("Paper Crane Detective", "Lantern of the Salt Road", "Ninth Bell Academy", "Clockwork Orchard"),
            R.id.nav_manga_bulu to listOf("Iron Petal", "Echo Garden", "Pixel Shrine", "Saffron Skies")), main)
        val inn = listOf("Stormglass Knights", "Copper Fox Courier", "Quiet Harbor Letters", "Moonlit Bakery")
        val screen = Browse.viewAll(main, R.id.nav_manga_inn, R.id.ll_view_all_latest_updates)
        Browse.shows(inn) { Browse.list(screen) }
        Browse.pull(screen)
        val layout = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The refresh loads in the background, so the second check waits until the layout stops
        // showing its spinner; checking earlier would read the list from before the refresh.
        AppRun.waitUntil { !layout.isRefreshing }
        Browse.shows(inn) { Browse.list(screen) }
    }

    @Test
    fun popularListsPage() = lists(R.id.ll_view_all_popular_manga, mapOf(
        R.id.nav_manga_hub to listOf("Ninth Bell Academy", "Clockwork Orchard", "Lantern of the Salt Road", "Paper Crane Detective"),
        R.id.nav_manga_inn to listOf("Stormglass Knights", "Copper Fox Courier", "Moonlit Bakery", "Quiet Harbor Letters")))

    @Test
    fun completedListsPage() = lists(R.id.ll_view_all_completed_manga, mapOf(
        R.id.nav_manga_hub to listOf("Clockwork Orchard"), R.id.nav_manga_bulu to listOf("Saffron Skies")))

    /** A page whose first manga the controller hides still lets the next page load. */
    @Test
    fun aHiddenFirstMangaDoesNotStopPaging() {
        val main = Browse.main()
        // Drops the entry titled "Stormglass Knights" from mangaLegal.mangaInn. Both expected
        // lists below then start one title later and hold three titles instead of four.
        MyApplication.instance().mangaController!!.mangaLegal.apply { mangaInn = mangaInn.filter { it.title != "Stormglass Knights" } }
        lists(R.id.ll_view_all_latest_updates, mapOf(
            R.id.nav_manga_inn to listOf("Copper Fox Courier", "Quiet Harbor Letters", "Moonlit Bakery")), main)
        lists(R.id.ll_view_all_popular_manga, mapOf(
            R.id.nav_manga_inn to listOf("Copper Fox Courier", "Moonlit Bakery", "Quiet Harbor Letters")), main)
    }

    /** MangaHub pages by offset: the next page starts after the manga shown and those the controller hid. */
    @Test
    fun mangaHubOffsetsCountTheHiddenMangaOncePerPassAndNotTheProgressRow() {
        val latest = Browse.viewAll(Browse.main(), R.id.nav_manga_hub, R.id.ll_view_all_latest_updates) as LatestMangaFragment
        Browse.shows(listOf("Paper Crane Detective", "Lantern of the Salt Road", "Ninth Bell Academy", "Clockwork Orchard")) { Browse.list(latest) }
        val offsets = mutableListOf<Int>()
        // The interceptor copies each request body into a Buffer, parses it as JSON and records
        // variables.offset. It then sends the request on unchanged.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val body = Buffer().also { chain.request().body()!!.writeTo(it) }.readUtf8()
            // Gson turns JSON numbers into Double when parsing into a plain Map, hence the cast to
            // Double and then toInt.
            offsets += ((Gson().fromJson(body, Map::class.java)["variables"] as Map<*, *>)["offset"] as Double).toInt()
            chain.proceed(chain.request())
        }.build()
        // The new service uses the same GraphQL URL, so only the client differs, and every later
        // MangaHub request from this presenter passes through the interceptor.
        latest.presenter.mangaHubService = MangaHubService(ApolloClient.builder().serverUrl(serverUrl(GraphQLModule.GRAPHQL_URL)).okHttpClient(client).build())
        Browse.pull(latest)
        // The pull must finish before onLoadMore runs; otherwise the two requests could overlap
        // and be recorded in either order.
        AppRun.waitUntil { !latest.presenter.isRefresh }
        // items.size is passed as the position to load after.
        latest.presenter.onLoadMore(latest.presenter.items.size)
        // Waits for two recorded requests and for the adapter to stop loading more, so the list is
        // complete before comparing.
        AppRun.waitUntil { offsets.size == 2 && !latest.presenter.adapter!!.isMoreLoading }
        // The pull starts from offset 0. Four titles are shown, so the expected second offset of 5
        // counts one manga beyond the visible rows and no progress row.
        assertEquals(listOf(0, 5), offsets)
    }
}
