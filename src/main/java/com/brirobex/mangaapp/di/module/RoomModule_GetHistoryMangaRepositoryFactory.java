/*
 * Supplies a HistoryMangaRepository that RoomModule builds from a HistoryMangaDAO. get pulls the
 * DAO from daoProvider and hands it, with the module, to the static helper, which null-checks the
 * module's result.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.HistoryMangaDAO;
import com.brirobex.mangaapp.database.repository.history.HistoryMangaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetHistoryMangaRepositoryFactory implements Factory<HistoryMangaRepository> {
  public final RoomModule module;

  // Queried on every get; this factory keeps no reference to the DAO between calls.
  public final Provider<HistoryMangaDAO> daoProvider;

  public RoomModule_GetHistoryMangaRepositoryFactory(RoomModule module,
      Provider<HistoryMangaDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public HistoryMangaRepository get() {
    // The DAO is resolved before the module method runs, so a failing DAO provider means no
    // repository is built.
    return getHistoryMangaRepository(module, daoProvider.get());
  }

  public static RoomModule_GetHistoryMangaRepositoryFactory create(RoomModule module,
      Provider<HistoryMangaDAO> daoProvider) {
    return new RoomModule_GetHistoryMangaRepositoryFactory(module, daoProvider);
  }

  public static HistoryMangaRepository getHistoryMangaRepository(RoomModule instance,
      HistoryMangaDAO dao) {
    // A null repository is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getHistoryMangaRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
