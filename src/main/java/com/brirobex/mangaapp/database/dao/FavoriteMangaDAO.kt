/*
 * Room DAO for FavoriteManga rows keyed by id. Inserts overwrite existing favourites, and reads
 * come back as Maybe.
 */
package com.brirobex.mangaapp.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brirobex.mangaapp.database.entity.FavoriteManga

import io.reactivex.Maybe

@Dao
interface FavoriteMangaDAO {
    /**
     * Returns the row id of the written row; REPLACE means re-adding a favourite overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteManga(favoriteManga: FavoriteManga): Long

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavoriteManga(favoriteManga: List<FavoriteManga>): LongArray

    @Query("SELECT * FROM FavoriteManga WHERE id = :mangaId")
    fun getFavoriteMangaById(mangaId: String): Maybe<FavoriteManga>

    @Query("SELECT * FROM FavoriteManga")
    fun getGetFavoriteManga(): Maybe<List<FavoriteManga>>

    /**
     * Ids with no stored row are ignored.
     */
    @Query("DELETE FROM FavoriteManga WHERE id in (:mangaIds)")
    fun deleteFavoriteMangaByIds(mangaIds: List<String>)

    @Query("DELETE FROM FavoriteManga WHERE id = :mangaId")
    fun deleteFavoriteMangaById(mangaId: String)

    @Query("DELETE FROM FavoriteManga")
    fun deleteAllFavoriteManga()

}
