/*
 * Supplies a DownloadChapterDetailsDAO that RoomModule derives from a MangaDatabase. get first
 * obtains the database from databaseProvider, then the static helper asks the module for the DAO
 * and checks it is not null before returning it.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetDownloadChapterDetailsDAOFactory implements Factory<DownloadChapterDetailsDAO> {
  public final RoomModule module;

  // Holds a provider rather than a database, so the database is only requested when get runs.
  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetDownloadChapterDetailsDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadChapterDetailsDAO get() {
    // The database is fetched before the module method is invoked; a failure there means no DAO is
    // produced.
    return getDownloadChapterDetailsDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDetailsDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetDownloadChapterDetailsDAOFactory(module, databaseProvider);
  }

  public static DownloadChapterDetailsDAO getDownloadChapterDetailsDAO(RoomModule instance,
      MangaDatabase database) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.getDownloadChapterDetailsDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
