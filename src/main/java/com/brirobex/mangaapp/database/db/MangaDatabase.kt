/*
 * Declares the Room database that holds the six entity tables and hands out one DAO per table.
 * Room generates the concrete subclass, and callers obtain it through a Room builder.
 */
package com.brirobex.mangaapp.database.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.brirobex.mangaapp.database.dao.DownloadChapterDAO
import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.brirobex.mangaapp.database.dao.DownloadMangaDAO
import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO
import com.brirobex.mangaapp.database.dao.HistoryMangaDAO
import com.brirobex.mangaapp.database.dao.ReadChapterDAO
import com.brirobex.mangaapp.database.entity.DownloadChapter
import com.brirobex.mangaapp.database.entity.DownloadChapterDetails
import com.brirobex.mangaapp.database.entity.DownloadManga
import com.brirobex.mangaapp.database.entity.FavoriteManga
import com.brirobex.mangaapp.database.entity.HistoryManga
import com.brirobex.mangaapp.database.entity.ReadChapter

/**
 * With version 1 and exportSchema false, no schema file is written. Changing any listed entity
 * needs a higher version and a migration or a destructive fallback, otherwise Room fails when it
 * opens the existing database.
 */
@Database(
    entities = [DownloadChapter::class, DownloadManga::class, DownloadChapterDetails::class,
        FavoriteManga::class, HistoryManga::class, ReadChapter::class
    ], version = 1, exportSchema = false
)
/**
 * Each abstract getter is implemented by Room's generated code, and the DAOs it returns all share
 * this database's connection.
 */
abstract class MangaDatabase: RoomDatabase(){
    abstract fun downloadChapterDAO(): DownloadChapterDAO
    abstract fun downloadMangaDAO(): DownloadMangaDAO
    abstract fun downloadChapterDetailsDAO(): DownloadChapterDetailsDAO
    abstract fun favoriteMangaDAO(): FavoriteMangaDAO
    abstract fun historyMangaDAO(): HistoryMangaDAO
    abstract fun readChapterDAO(): ReadChapterDAO
}
