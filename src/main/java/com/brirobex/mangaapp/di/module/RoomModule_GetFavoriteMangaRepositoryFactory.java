/*
 * Supplies a FavoriteMangaRepository that RoomModule builds on top of a FavoriteMangaDAO. get
 * fetches the DAO from daoProvider, then the static helper passes it to the module method and
 * rejects a null repository.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO;
import com.brirobex.mangaapp.database.repository.favorite.FavoriteMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetFavoriteMangaRepositoryFactory implements Factory<FavoriteMangaRepository> {
  public final RoomModule module;

  // Source of the DAO handed to the module; it is queried once per get call, and its own binding
  // decides reuse.
  public final Provider<FavoriteMangaDAO> daoProvider;

  public RoomModule_GetFavoriteMangaRepositoryFactory(RoomModule module,
      Provider<FavoriteMangaDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public FavoriteMangaRepository get() {
    // The DAO is resolved first, so any exception in obtaining it prevents the module method from
    // being called.
    return getFavoriteMangaRepository(module, daoProvider.get());
  }

  public static RoomModule_GetFavoriteMangaRepositoryFactory create(RoomModule module,
      Provider<FavoriteMangaDAO> daoProvider) {
    return new RoomModule_GetFavoriteMangaRepositoryFactory(module, daoProvider);
  }

  public static FavoriteMangaRepository getFavoriteMangaRepository(RoomModule instance,
      FavoriteMangaDAO dao) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getFavoriteMangaRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
