/*
 * Sets the application's manga controller directly from JSON through Gson, then reads three rules
 * back: which manga are legal, which sources are enabled, and whether an update is needed. There
 * are three cases: a full controller, one whose legal lists name only version code 2, and no
 * controller at all.
 */
package com.brirobex.mangaapp.browse

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.model.response.MangaControllerResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The controller's rules that the browse screens rest on: which manga are shown, which sources, the update. */
@RunWith(RobolectricTestRunner::class)
class BrowseRulesTest {
    private val app get() = MyApplication.instance()

    /**
     * A null json clears the controller, which is the third case.
     */
    private fun controller(json: String?) {
        app.mangaController = json?.let { Gson().fromJson(it, MangaControllerResponse::class.java) }
    }

    @Test
    fun theControllerDecidesTheLegalMangaTheEnabledSourcesAndTheUpdate() {
        controller("""{"update": {"newest_version": 4}, "manga_source_control": {"manga_hub": true, "manga_bulu": true},
            "manga_legal": {"version_code_apply": [2, 3], "manga_hub": [{"title": "A", "slug": "a"}], "manga_inn": [{"title": "B", "id": "b"}]}}""")
        val legal = { id: String?, source: MangaSource -> app.isLegalManga(id, source) }
        // "a" is listed under manga_hub and "b" under manga_inn. So only those pairs are legal. A
        // null id is not legal, and MangaBulu, which has no list, allows nothing.
        assertEquals(listOf(true, false, false, true, false, false),
            listOf(legal("a", MangaSource.MangaHub), legal("b", MangaSource.MangaHub), legal(null, MangaSource.MangaHub),
                legal("b", MangaSource.MangaInn), legal("a", MangaSource.MangaInn), legal("a", MangaSource.MangaBulu)))
        // manga_source_control leaves manga_inn out, so MangaInn alone is disabled.
        assertEquals(listOf(true, false, true), MangaSource.values().map { app.isMangaSourceEnable(it) })
        // The two update checks show that newest_version 4 is above this build's version code and
        // 3 is not.
        assertEquals(true, app.isNeedUpdateApp)

        // The lists apply only to the versions named; every manga is shown in the others.
        controller("""{"update": {"newest_version": 3}, "manga_legal": {"version_code_apply": [2], "manga_hub": []}}""")
        // Because only version 2 is named, the lists do not apply to this build, and any id, even
        // null, is legal.
        assertEquals(listOf(true, true), listOf(legal("z", MangaSource.MangaHub), legal(null, MangaSource.MangaBulu)))
        assertEquals(false, app.isNeedUpdateApp)
        // With no manga_source_control, every source is disabled.
        assertEquals(listOf(false, false, false), MangaSource.values().map { app.isMangaSourceEnable(it) })

        controller(null)
        assertEquals(listOf(false, false, false), listOf(legal("a", MangaSource.MangaHub), app.isMangaSourceEnable(MangaSource.MangaHub), app.isNeedUpdateApp))
    }
}
