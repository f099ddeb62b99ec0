/*
 * Supplies a ReadChapterDAO that RoomModule derives from a MangaDatabase. Each get pulls the
 * database from databaseProvider and hands it to the static helper, which calls the module method
 * and checks that the DAO is not null.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.ReadChapterDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetReadChapterDAOFactory implements Factory<ReadChapterDAO> {
  public final RoomModule module;

  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetReadChapterDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReadChapterDAO get() {
    // The database provider is consulted on every call; this factory caches neither the database
    // nor the DAO.
    return getReadChapterDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetReadChapterDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetReadChapterDAOFactory(module, databaseProvider);
  }

  public static ReadChapterDAO getReadChapterDAO(RoomModule instance, MangaDatabase database) {
    // A null DAO from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.getReadChapterDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
