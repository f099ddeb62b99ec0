/*
 * Wires up the Room database, its DAOs and the repositories over them. Every binding is under
 * @RoomScope, so each exists once per scoped component. getMangaDatabase opens the database from
 * the injected Context. Each DAO provider takes its DAO from that one instance, and each
 * repository provider wraps exactly one DAO.
 */
package com.brirobex.mangaapp.di.module

import android.content.Context
import androidx.room.Room
import com.brirobex.mangaapp.database.dao.DownloadChapterDAO
import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.brirobex.mangaapp.database.dao.DownloadMangaDAO
import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO
import com.brirobex.mangaapp.database.dao.HistoryMangaDAO
import com.brirobex.mangaapp.database.dao.ReadChapterDAO
import com.brirobex.mangaapp.database.db.MangaDatabase
import com.brirobex.mangaapp.database.repository.chapter.ChapterRepository
import com.brirobex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository
import com.brirobex.mangaapp.database.repository.favorite.FavoriteMangaRepository
import com.brirobex.mangaapp.database.repository.history.HistoryMangaRepository
import com.brirobex.mangaapp.database.repository.manga.MangaRepository
import com.brirobex.mangaapp.database.repository.read_chapter.ReadChapterRepository
import com.brirobex.mangaapp.di.scope.RoomScope
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class RoomModule {

    /**
     * Each repository receives the DAO bound below for its type and never touches MangaDatabase
     * directly.
     */
    @RoomScope
    @Provides
    fun getChapterDetailsRepository(downloadChapterDetailsDAO: DownloadChapterDetailsDAO) = ChapterDetailsRepository(downloadChapterDetailsDAO)

    @RoomScope
    @Provides
    fun getChapterRepository(downloadChapterDAO: DownloadChapterDAO) = ChapterRepository(downloadChapterDAO)

    /**
     * One CompositeDisposable is shared by every class in this scope that injects it. After
     * dispose() is called, any disposable added later is disposed at once, while clear() leaves it
     * reusable.
     */
    @RoomScope
    @Provides
    fun getCompositeDisposable() = CompositeDisposable()

    /**
     * DAO providers are scoped as well, so each DAO is taken from the database once and the same
     * instance goes to every consumer.
     */
    @RoomScope
    @Provides
    fun getDownloadChapterDAO(mangaDatabase: MangaDatabase) = mangaDatabase.downloadChapterDAO()

    @RoomScope
    @Provides
    fun getDownloadChapterDetailsDAO(mangaDatabase: MangaDatabase) = mangaDatabase.downloadChapterDetailsDAO()

    @RoomScope
    @Provides
    fun getDownloadMangaDAO(mangaDatabase: MangaDatabase) = mangaDatabase.downloadMangaDAO()

    @RoomScope
    @Provides
    fun getFavoriteMangaDAO(mangaDatabase: MangaDatabase) = mangaDatabase.favoriteMangaDAO()

    @RoomScope
    @Provides
    fun getFavoriteMangaRepository(favoriteMangaDAO: FavoriteMangaDAO) = FavoriteMangaRepository(favoriteMangaDAO)

    @RoomScope
    @Provides
    fun getHistoryMangaDAO(mangaDatabase: MangaDatabase) = mangaDatabase.historyMangaDAO()

    @RoomScope
    @Provides
    fun getHistoryMangaRepository(historyMangaDAO: HistoryMangaDAO) = HistoryMangaRepository(historyMangaDAO)

    @RoomScope
    @Provides
    fun getMangaDatabase(context: Context): MangaDatabase {
        // The file name comes from the package name; for package com.brirobex.mangaapp it is
        // "com.brirobex.mangaapp_database". A schema version change with no migration drops and
        // recreates the tables, which deletes all stored data.
        return Room.databaseBuilder(context, MangaDatabase::class.java, context.packageName+"_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    @RoomScope
    @Provides
    fun getMangaRepository(downloadMangaDAO: DownloadMangaDAO) = MangaRepository(downloadMangaDAO)

    @RoomScope
    @Provides
    fun getReadChapterDAO(mangaDatabase: MangaDatabase) = mangaDatabase.readChapterDAO()

    @RoomScope
    @Provides
    fun getReadChapterRepository(readChapterDAO: ReadChapterDAO) = ReadChapterRepository(readChapterDAO)
}
