/*
 * Declares favorite manga operations: single and batch inserts, plus deletes by one id, by several
 * ids or of all rows.
 */
package com.brirobex.mangaapp.database.repository.favorite

import com.brirobex.mangaapp.database.entity.FavoriteManga
import io.reactivex.Maybe

interface FavoriteRepositoryInterface {
    fun insertFavoriteManga(favoriteManga : FavoriteManga) : Long

    fun insertFavoriteManga(favoriteManga : List<FavoriteManga>) : LongArray

    /**
     * The Maybe emits at most one FavoriteManga.
     */
    fun getFavoriteMangaById(mangaId : String) : Maybe<FavoriteManga>

    fun getGetFavoriteMangas() : Maybe<List<FavoriteManga>>

    fun deleteFavoriteMangaById(mangaId : String)

    fun deleteAllFavoriteManga()

    fun deleteFavoriteMangaByIds(mangaIds: List<String>)

}
