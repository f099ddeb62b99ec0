/*
 * Serves favorite manga storage by passing every call straight to FavoriteMangaDAO, so conflict
 * handling and threading come from the DAO. Kotlin picks between the two insert overloads by
 * argument type. A single FavoriteManga returns the DAO's Long, and a list returns its LongArray.
 */
package com.brirobex.mangaapp.database.repository.favorite

import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO
import com.brirobex.mangaapp.database.entity.FavoriteManga

class FavoriteMangaRepository(private val favoriteMangaDao: FavoriteMangaDAO) : FavoriteRepositoryInterface {

    override fun insertFavoriteManga(favoriteManga: FavoriteManga) = favoriteMangaDao.insertFavoriteManga(favoriteManga)

    override fun insertFavoriteManga(favoriteManga: List<FavoriteManga>) = favoriteMangaDao.insertFavoriteManga((favoriteManga))

    override fun getFavoriteMangaById(mangaId: String) = favoriteMangaDao.getFavoriteMangaById(mangaId)

    /**
     * Maps the plural getGetFavoriteMangas onto the DAO's singular getGetFavoriteManga.
     */
    override fun getGetFavoriteMangas() = favoriteMangaDao.getGetFavoriteManga()

    override fun deleteFavoriteMangaById(mangaId: String) = favoriteMangaDao.deleteFavoriteMangaById(mangaId)

    override fun deleteAllFavoriteManga() = favoriteMangaDao.deleteAllFavoriteManga()

    override fun deleteFavoriteMangaByIds(mangaIds: List<String>) = favoriteMangaDao.deleteFavoriteMangaByIds(mangaIds)

}
