/*
 * Supplies a DownloadMangaDAO that RoomModule derives from a MangaDatabase. Each get requests the
 * database from databaseProvider and passes it to the static helper, which calls the module method
 * and rejects a null DAO.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadMangaDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetDownloadMangaDAOFactory implements Factory<DownloadMangaDAO> {
  public final RoomModule module;

  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetDownloadMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadMangaDAO get() {
    // The provider is asked on every call, so this factory adds no caching of either the database
    // or the DAO.
    return getDownloadMangaDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetDownloadMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetDownloadMangaDAOFactory(module, databaseProvider);
  }

  public static DownloadMangaDAO getDownloadMangaDAO(RoomModule instance, MangaDatabase database) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDownloadMangaDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
