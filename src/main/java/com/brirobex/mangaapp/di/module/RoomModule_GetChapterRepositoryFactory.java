/*
 * Supplies a ChapterRepository that RoomModule builds from a DownloadChapterDAO. Every get takes a
 * fresh call to daoProvider, then hands the DAO and the module to the static helper, which
 * null-checks what the module returns.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadChapterDAO;
import com.brirobex.mangaapp.database.repository.chapter.ChapterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetChapterRepositoryFactory implements Factory<ChapterRepository> {
  public final RoomModule module;

  // Queried once per get call; this class keeps no copy of the DAO between calls.
  public final Provider<DownloadChapterDAO> daoProvider;

  public RoomModule_GetChapterRepositoryFactory(RoomModule module,
      Provider<DownloadChapterDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChapterRepository get() {
    return getChapterRepository(module, daoProvider.get());
  }

  public static RoomModule_GetChapterRepositoryFactory create(RoomModule module,
      Provider<DownloadChapterDAO> daoProvider) {
    return new RoomModule_GetChapterRepositoryFactory(module, daoProvider);
  }

  public static ChapterRepository getChapterRepository(RoomModule instance,
      DownloadChapterDAO dao) {
    // The module method's result must be non-null, or checkNotNull throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.getChapterRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
