package com.brirobex.mangaapp.browse

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ways through the main screen that the browse tests share. */
object Browse {
    /** The main screen on a later start, MangaHub's home filled; MangaBulu's content warning was accepted before. */
    fun main(): MainActivity {
        Hawk.put(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, true)
        val main = AppRun.mainScreen()
        AppRun.waitUntil { AppRun.filledLists(main.window.decorView).size >= 3 }
        return main
    }

    /** A tap on the toolbar's item [id]. */
    fun toolbar(main: Activity, id: Int) =
        check(main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0))

    /** The screen the main screen shows. */
    fun screen(main: Activity): Fragment = AppRun.fragments(main).last()

    /** From the left drawer's source [source] to its home, then its "view all" [row]; gives the list screen. */
    fun viewAll(main: MainActivity, source: Int, row: Int): Fragment {
        AppRun.drawer(main, source)
        AppRun.waitUntil { (screen(main) as? HomeFragment)?.let { AppRun.filledLists(it.requireView()).isNotEmpty() } == true }
        AppRun.click(screen(main).requireView(), row)
        AppRun.waitUntil { screen(main) !is HomeFragment }
        return screen(main)
    }

    fun list(screen: Fragment): RecyclerView = screen.requireView().findViewById(R.id.recycler_view)

    fun titles(root: View): List<String> =
        AppRun.views(root, TextView::class.java).filter { it.id == R.id.tv_title && it.isShown }.map { it.text.toString() }

    /** Waits until [root] shows the manga [expected], in that order. */
    fun shows(expected: List<String>, root: () -> View) {
        runCatching { AppRun.waitUntil(10) { titles(root()) == expected } }
        assertEquals(expected, titles(root()))
    }

    /** Runs the main looper for a second with frames for the drawers, whose slides run as frames are drawn. */
    private fun frames(main: MainActivity) = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        main.findViewById<DrawerLayout>(R.id.drawer_layout).computeScroll()
    }

    /** The toolbar's filter item opens the right drawer; gives its panel. */
    fun openRightDrawer(main: MainActivity): View {
        toolbar(main, R.id.action_filter)
        frames(main)
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END))
        return main.findViewById(R.id.nav_right_view)
    }

    fun back(main: MainActivity) {
        main.onBackPressed()
        frames(main)
    }

    /** A pull on a list: what the layout tells its listener once the pull is let go far enough down. */
    fun pull(screen: Fragment) {
        val layout = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
