/*
 * Supplies a ChapterDetailsRepository that RoomModule builds from a DownloadChapterDetailsDAO. get
 * fetches a DAO from daoProvider and passes it, with the module, to the static helper. The helper
 * can also be called directly when a DAO is already at hand.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.brirobex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetChapterDetailsRepositoryFactory implements Factory<ChapterDetailsRepository> {
  public final RoomModule module;

  public final Provider<DownloadChapterDetailsDAO> daoProvider;

  public RoomModule_GetChapterDetailsRepositoryFactory(RoomModule module,
      Provider<DownloadChapterDetailsDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChapterDetailsRepository get() {
    // The DAO is obtained before the module method runs, so an exception from daoProvider stops
    // the repository from being built at all.
    return getChapterDetailsRepository(module, daoProvider.get());
  }

  public static RoomModule_GetChapterDetailsRepositoryFactory create(RoomModule module,
      Provider<DownloadChapterDetailsDAO> daoProvider) {
    return new RoomModule_GetChapterDetailsRepositoryFactory(module, daoProvider);
  }

  public static ChapterDetailsRepository getChapterDetailsRepository(RoomModule instance,
      DownloadChapterDetailsDAO dao) {
    // Any null repository from the module throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.getChapterDetailsRepository(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
