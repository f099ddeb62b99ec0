/*
 * Supplies a HistoryMangaDAO that RoomModule derives from a MangaDatabase. get obtains the
 * database from databaseProvider and passes it with the module to the static helper, which calls
 * the module method and refuses null.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.HistoryMangaDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetHistoryMangaDAOFactory implements Factory<HistoryMangaDAO> {
  public final RoomModule module;

  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetHistoryMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HistoryMangaDAO get() {
    // A new provider call happens each time, so sharing of the database depends on the provider's
    // binding, not this class.
    return getHistoryMangaDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetHistoryMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetHistoryMangaDAOFactory(module, databaseProvider);
  }

  public static HistoryMangaDAO getHistoryMangaDAO(RoomModule instance, MangaDatabase database) {
    // When the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getHistoryMangaDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
