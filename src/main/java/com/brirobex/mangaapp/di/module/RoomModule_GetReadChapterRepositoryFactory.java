/*
 * Supplies a ReadChapterRepository that RoomModule builds from a ReadChapterDAO. get obtains the
 * DAO from daoProvider and passes it with the module to the static helper, which calls the module
 * method and rejects a null result.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.ReadChapterDAO;
import com.brirobex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetReadChapterRepositoryFactory implements Factory<ReadChapterRepository> {
  public final RoomModule module;

  // Source of the ReadChapterDAO; queried once per get call, with reuse decided by its own
  // binding.
  public final Provider<ReadChapterDAO> daoProvider;

  public RoomModule_GetReadChapterRepositoryFactory(RoomModule module,
      Provider<ReadChapterDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ReadChapterRepository get() {
    // The DAO is resolved first, so any failure in obtaining it stops the repository from being
    // built.
    return getReadChapterRepository(module, daoProvider.get());
  }

  public static RoomModule_GetReadChapterRepositoryFactory create(RoomModule module,
      Provider<ReadChapterDAO> daoProvider) {
    return new RoomModule_GetReadChapterRepositoryFactory(module, daoProvider);
  }

  public static ReadChapterRepository getReadChapterRepository(RoomModule instance,
      ReadChapterDAO dao) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getReadChapterRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
