package com.brirobex.mangaapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.controller.DownloadController
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.utils.Utils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app under Robolectric as a user does: from the manifest's launcher, against the stand-in servers. */
object AppRun {
    /** Starts the stand-in servers once per JVM and points the app's address setting at them. */
    fun servers(): String = System.getProperty("mangaapp.server")
        ?: StubServers.start(0).also { System.setProperty("mangaapp.server", it) }

    private var process: MyApplication? = null

    /**
     * Each test is a new process, but the app's singletons are made once per JVM: they are pointed at this test's
     * application (its database and folders), as they would be made in a new process. The activities of earlier
     * tests are left alive: they leave the night-mode and event-bus registries.
     */
    private fun newProcess() {
        val app = MyApplication.instance()
        if (process === app) return
        process = app
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        val room = app.appComponent.plusRoomComponent(RoomModule())
        room.inject(DatabaseController.instance)
        room.inject(DownloadController.instance.also { it.fetch = null })
        FileController.instance.let {
            room.inject(it)
            it.imageCachePath = Hawk.get(SharePrefs.DOWNLOAD_LOCATION.value, "").ifEmpty { it.defaultLocation }
        }
    }

    /** Opens the activity the manifest names as launcher, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /**
     * Opens the app from the launcher as on a later start (disclaimer accepted, a source picked on this version) and
     * gives the main screen.
     */
    fun mainScreen(): MainActivity {
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, Utils.getVersionCode(RuntimeEnvironment.getApplication()))
        Hawk.put(SharePrefs.IS_SHOWED_COPYRIGHT_CONFIRM.value, true)
        launch()
        return nextScreen() as MainActivity
    }

    /** A tap on the main screen's left drawer item [item]. */
    fun drawer(main: MainActivity, item: Int) {
        check(main.navView.menu.performIdentifierAction(item, 0))
        waitUntil { true }
    }

    /** Waits for the activity the app starts next (its splash's delay included) and opens it. */
    fun nextScreen(): Activity {
        var next: Activity? = null
        waitUntil { followStarted()?.also { next = it } != null }
        return next!!
    }

    /** Creates, starts and resumes the activity an intent names. */
    fun open(intent: Intent): Activity {
        newProcess()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens the activity the app started last, or null if it started none. */
    fun followStarted(): Activity? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { open(it) }

    /** Runs the main looper and lets background work land until [done] holds (fails after [seconds]). */
    fun waitUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(10)
        }
    }

    /** The rows a DatabaseController query hands its listener, once they arrive. */
    fun <T> rows(query: (DatabaseController.QueryDBListener<T>) -> Unit): List<T> {
        var rows: List<T>? = null
        query(object : DatabaseController.QueryDBListener<T> {
            override fun onSuccess(items: List<T>) { rows = items }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        waitUntil { rows != null }
        return rows!!
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun click(root: View, id: Int) = check(root.findViewById<View>(id).performClick())

    /** The row of [root]'s shown lists that shows [text]. */
    fun row(root: View, text: String): View = filledLists(root)
        .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { text in texts(it) }

    /** A tap on a list row, as on its ll_parent where it has one. */
    fun tap(row: View) = check((row.findViewById(R.id.ll_parent) ?: row).performClick())

    /** The fragments shown in an activity, outermost first. */
    fun fragments(activity: Activity): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> =
            list.filter { it.isVisible }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** Every view of a tree of the given type. */
    fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)!!) else emptyList()) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } }
                ?: emptyList())

    fun texts(root: View): List<String> =
        views(root, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    fun filledLists(root: View): List<RecyclerView> =
        views(root, RecyclerView::class.java).filter { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    /** One line naming the screen: the activity, the fragments it shows and the texts on it. */
    fun describe(activity: Activity): String =
        "${activity.javaClass.simpleName} " + fragments(activity).joinToString(" > ") { it.javaClass.simpleName } +
            " | " + texts(activity.window.decorView).take(12).joinToString(" · ")

    /** Draws the activity's window into a PNG file. */
    fun picture(activity: Activity, file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
