/*
 * Supplies a FavoriteMangaDAO that RoomModule derives from a MangaDatabase. get pulls the database
 * from databaseProvider and hands it with the module to the static helper, which invokes the
 * module method and null-checks the DAO.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetFavoriteMangaDAOFactory implements Factory<FavoriteMangaDAO> {
  public final RoomModule module;

  // Holds a provider rather than the database itself, so the database is only looked up when get
  // is called.
  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetFavoriteMangaDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteMangaDAO get() {
    return getFavoriteMangaDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetFavoriteMangaDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetFavoriteMangaDAOFactory(module, databaseProvider);
  }

  public static FavoriteMangaDAO getFavoriteMangaDAO(RoomModule instance,
      MangaDatabase database) {
    // A null DAO is never returned; checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getFavoriteMangaDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
