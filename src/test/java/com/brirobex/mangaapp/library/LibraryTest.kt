/*
 * Covers favourites, history and backup/restore by driving MainActivity through AppRun, storing
 * rows with the DatabaseController insert methods and waiting on their read-back queries. The
 * lists are then sorted, switched to list mode, trimmed and opened through their rows. The backup
 * tests follow a fixed order: a button click, then answerStorageRequest for the permission screen
 * when access is not yet granted, then pick for the file picker, both answered through Robolectric
 * shadows. The messages a backup or restore leaves are read as the texts added to backupTexts.
 */
package com.brirobex.mangaapp.library

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirobex.mangaapp.AppRun
import com.brirobex.mangaapp.AppRun.drawer
import com.brirobex.mangaapp.AppRun.mainScreen
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.controller.DatabaseController
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.ui.activity.main.MainActivity
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.DataSet
import stubs.server.Source
import ru.bartwell.exfilepicker.data.ExFilePickerResult
import java.io.File

/** Favourites, history and backup/restore, reached from the main screen's drawer. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    companion object {
        @JvmStatic @BeforeClass fun servers() { AppRun.servers() }

        /**
         * Compared with the class names of started intents to tell whether the picker was opened.
         */
        const val PICKER = "ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity"

        private val db get() = DatabaseController.getInstance()

        /** Three MangaHub titles, not in alphabetical order. */
        private val THREE = arrayOf("paper-crane-detective", "clockwork-orchard", "ninth-bell-academy")

        /**
         * Builds a manga row for a slug from the test server's data set; the double bang fails the
         * test for a slug the set does not have.
         */
        fun manga(slug: String) =
            Manga(slug, MangaSource.MangaHub, DataSet.find(Source.HUB, slug)!!.title, null, null, 1.6e12, slug, null, null)

        /** Stores MangaHub's [slugs] one after the other by [insert], each read back by [all] before the next. */
        fun store(
            insert: (Manga?) -> Unit, all: (DatabaseController.QueryDBListener<Manga>) -> Unit, vararg slugs: String
        ) {
            // Each insert waits for its row before the next one, so the rows are stored in the
            // order given; THREE's order is what sortAndShowAsList checks differs from
            // alphabetical.
            for (slug in slugs) {
                insert(manga(slug))
                AppRun.waitUntil { AppRun.rows(all).any { it.id == slug } }
            }
        }

        /**
         * Titles from every tv_title view inside the list, in view order.
         */
        fun titles(list: RecyclerView): List<String> =
            AppRun.views(list, TextView::class.java).filter { it.id == R.id.tv_title }.map { it.text.toString() }
    }

    /** The list shown by [item] of the drawer once it holds [count] rows. */
    private fun list(main: MainActivity, item: Int, count: Int): RecyclerView {
        drawer(main, item)
        AppRun.waitUntil {
            // The wait ends only when exactly one filled list is shown and it holds count titles.
            AppRun.filledLists(main.window.decorView).singleOrNull()?.let { titles(it).size == count } == true
        }
        return AppRun.filledLists(main.window.decorView).single()
    }

    /** Sorted alphabetically and shown as a list from the right drawer. */
    private fun sortAndShowAsList(main: MainActivity, list: RecyclerView) {
        val sorted = titles(list).sorted()
        // A precondition: if the list were already in alphabetical order, the sort below would
        // prove nothing.
        assertTrue(titles(list) != sorted)
        AppRun.click(main.window.decorView, R.id.ll_alphabetically)
        AppRun.waitUntil { titles(list) == sorted }
        AppRun.click(main.window.decorView, R.id.ll_list)
        // The tags view is taken as the sign that rows were rebuilt in list layout.
        AppRun.waitUntil { list.findViewById<View>(R.id.tags) != null }
        assertEquals(1, (list.layoutManager as GridLayoutManager).spanCount)
    }

    /** A tap on the row titled [title] opens its details, by [author]. */
    private fun opensTheDetails(list: RecyclerView, title: String, author: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { title in AppRun.texts(it) }
        // performClick returns true only when a click listener was set and ran.
        assertTrue(row.findViewById<View>(R.id.ll_parent).performClick())
        val details = AppRun.followStarted()!!
        assertTrue(details is SecondaryActivity)
        AppRun.waitUntil { author in AppRun.texts(details.window.decorView) }
        assertTrue(AppRun.fragments(details).any { it is DetailMangaFragment })
    }

    @Test
    fun favouritesSortShowAsListUnfavouriteAndOpen() {
        val main = mainScreen()
        store(db::insertFavoriteManga, db::getAllFavoriteManga, *THREE)
        val list = list(main, R.id.nav_favorite, 3)
        // The row is found by its title, since the list's order is not fixed yet.
        val ninth = (0 until list.childCount).map { list.getChildAt(it) }.first { "Ninth Bell Academy" in AppRun.texts(it) }
        // Unfavouriting from the row removes it from the list.
        assertTrue(ninth.findViewById<View>(R.id.btn_favorite).performClick())
        AppRun.waitUntil { titles(list).size == 2 }
        sortAndShowAsList(main, list)
        opensTheDetails(list, "Clockwork Orchard", "Ede Palmo")

        // A new main screen still lists two favourites and keeps the one-span list mode, so both
        // survive the screen.
        val next = list(mainScreen(), R.id.nav_favorite, 2)
        assertTrue("Ninth Bell Academy" !in titles(next))
        assertEquals(1, (next.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun historySortShowAsListOpenAndClearFromTheSettings() {
        val main = mainScreen()
        store(db::insertHistoryManga, db::getAllHistoryManga, *THREE)
        val list = list(main, R.id.nav_history, 3)
        sortAndShowAsList(main, list)
        opensTheDetails(list, "Ninth Bell Academy", "Tav Renholm")

        drawer(main, R.id.nav_setting)
        // History is cleared from the settings screen rather than from the history list.
        AppRun.click(main.window.decorView, R.id.ll_clear_history)
        AppRun.waitUntil { "History cleared." in AppRun.texts(main.window.decorView) }
        drawer(main, R.id.nav_history)
        // With no history the list gives way to the empty view.
        AppRun.waitUntil { main.findViewById<View>(R.id.ll_empty)?.isShown == true }
    }

    /** The file picker, started for [request], answers with [path] as the user's choice. */
    private fun pick(main: MainActivity, request: Int, path: File?) {
        // The picker is expected to be the next activity started for a result, with the request
        // code that tells backup from restore.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(PICKER, started.intent.component!!.className)
        assertEquals(request, started.requestCode)
        // The picker's result extra names the chosen file as its parent folder plus file name;
        // with no path the result carries no data.
        val result = path?.let { Intent().putExtra("RESULT", ExFilePickerResult(it.parent, listOf(it.name))) }
        val code = if (path == null) Activity.RESULT_CANCELED else Activity.RESULT_OK
        shadowOf(main).receiveResult(started.intent, code, result)
        AppRun.waitUntil { true }
    }

    /** The backup screen with one favourite stored; storage access not granted yet. */
    private fun backupScreen(): MainActivity {
        val main = mainScreen()
        // One favourite, so a backup has a known title to contain.
        store(db::insertFavoriteManga, db::getAllFavoriteManga, "clockwork-orchard")
        drawer(main, R.id.nav_backup)
        return main
    }

    /**
     * Texts of the backup screen with no message shown.
     */
    private val backupTexts = listOf("Backup", "Back up the database", "Restore from a backup")

    /** The permission request that the app starts (Dexter's screen), answered by the host as the user allows or denies. */
    private fun answerStorageRequest(allow: Boolean) {
        val request = AppRun.followStarted()!!
        assertEquals("com.karumi.dexter.DexterActivity", request.javaClass.name)
        val asked = shadowOf(request).lastRequestedPermission
        // Both read and write storage access are requested together.
        assertEquals(setOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toSet())
        val app = shadowOf(request.application)
        if (allow) app.grantPermissions(*asked.requestedPermissions) else app.denyPermissions(*asked.requestedPermissions)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The answer reaches the request screen with one result per requested permission.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
        AppRun.waitUntil { true }
    }

    @Test
    fun backupToAChosenFolderAndRestoreFromAChosenFile() {
        val main = backupScreen()
        val root = main.window.decorView
        // The chosen folder lies under the app's files folder and starts empty, so the backup must
        // be its only file.
        val folder = File(main.filesDir, "backups").apply { mkdirs() }
        AppRun.click(root, R.id.btn_backup)
        answerStorageRequest(allow = true)
        pick(main, Constants.EX_FILE_PICKER_BACKUP_RESULT, folder)
        assertEquals(backupTexts + "Backup created.", AppRun.texts(root))
        val file = folder.listFiles()!!.single()
        // The backup file is named manga_ followed by digits, with a json extension.
        assertTrue(file.name.matches(Regex("manga_\\d+\\.json")))
        assertTrue("Clockwork Orchard" in file.readText())

        // A second favourite added after the backup shows whether restoring replaces the stored
        // rows.
        store(db::insertFavoriteManga, db::getAllFavoriteManga, "paper-crane-detective")
        // Revoking access makes the restore ask for it again.
        shadowOf(main.application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        AppRun.click(root, R.id.btn_restore)
        answerStorageRequest(allow = true)
        pick(main, Constants.EX_FILE_PICKER_RESTORE_RESULT, file)
        assertEquals(backupTexts + "Backup restored.", AppRun.texts(root))
        // After the restore only the favourite in the backup is listed.
        assertEquals(listOf("Clockwork Orchard"), titles(list(main, R.id.nav_favorite, 1)))
    }

    @Test
    fun aDeniedRequestOrACancelledPickDoesNothingAndAFileThatIsNoBackupIsRefusedWithTheReason() {
        val main = backupScreen()
        val root = main.window.decorView
        // a denied request leads to the app's explanation and opens no picker
        AppRun.click(root, R.id.btn_backup)
        answerStorageRequest(allow = false)
        val explanation = AppRun.latestDialog()!!.window!!.decorView
        assertTrue(main.getString(R.string.permission_storage_dialog_location_content) in AppRun.texts(explanation))
        // generateSequence stops at the first null, so this drains every activity started for a
        // result.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }.map { it.intent.component?.className }
        assertTrue(started.none { it == PICKER })
        AppRun.latestDialog()!!.dismiss()

        // With access already granted no request screen appears, and the picker opens at once.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        AppRun.click(root, R.id.btn_backup)
        pick(main, Constants.EX_FILE_PICKER_BACKUP_RESULT, null)
        // A cancelled pick adds no message to the screen.
        assertEquals(backupTexts, AppRun.texts(root))

        val notBackup = File(main.filesDir, "notes.json").apply { writeText("not a backup") }
        AppRun.click(root, R.id.btn_restore)
        pick(main, Constants.EX_FILE_PICKER_RESTORE_RESULT, notBackup)
        // Removing the screen's fixed texts leaves only the message added by the restore.
        val message = AppRun.texts(root) - backupTexts
        assertEquals(1, message.size)
        assertTrue(message[0] != "Backup restored.")
        // The refused file changed no favourites.
        assertEquals(listOf("Clockwork Orchard"), titles(list(main, R.id.nav_favorite, 1)))
    }
}
