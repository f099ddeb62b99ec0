/*
 * Returns its manga list unchanged so that flatMapIterable can emit each manga-list entry
 * separately.
 */
package com.brirobex.mangaapp.services.parse_service

import com.brirobex.mangaapp.app_model.Manga
import io.reactivex.functions.Function

internal object MangaListIdentity : Function<ArrayList<Manga>, ArrayList<Manga>> {
    override fun apply(t: ArrayList<Manga>): ArrayList<Manga> = t
}
