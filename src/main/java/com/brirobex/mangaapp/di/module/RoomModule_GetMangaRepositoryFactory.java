/*
 * Supplies a MangaRepository that RoomModule builds from a DownloadMangaDAO. get fetches the DAO
 * from daoProvider and passes it with the module to the static helper, which invokes the module
 * method and refuses a null repository.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadMangaDAO;
import com.brirobex.mangaapp.database.repository.manga.MangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetMangaRepositoryFactory implements Factory<MangaRepository> {
  public final RoomModule module;

  public final Provider<DownloadMangaDAO> daoProvider;

  public RoomModule_GetMangaRepositoryFactory(RoomModule module,
      Provider<DownloadMangaDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public MangaRepository get() {
    // daoProvider is asked on every call, so whether repositories share one DAO depends on that
    // provider's binding.
    return getMangaRepository(module, daoProvider.get());
  }

  public static RoomModule_GetMangaRepositoryFactory create(RoomModule module,
      Provider<DownloadMangaDAO> daoProvider) {
    return new RoomModule_GetMangaRepositoryFactory(module, daoProvider);
  }

  public static MangaRepository getMangaRepository(RoomModule instance, DownloadMangaDAO dao) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getMangaRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
