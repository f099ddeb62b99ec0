/*
 * A stateless Predicate that keeps only manga whose id isLegalManga accepts for the MangaBulu
 * source, used by searchManga.
 */
package com.brirobex.mangaapp.services.parse_service

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import io.reactivex.functions.Predicate

internal object SearchLegalFilter : Predicate<Manga> {
    override fun test(t: Manga): Boolean = MyApplication.instance().isLegalManga(t.id, MangaSource.MangaBulu)
}
