/*
 * Supplies a DownloadChapterDAO that RoomModule derives from a MangaDatabase. get pulls the
 * database from databaseProvider and passes it with the module to the static helper, which calls
 * the module method and refuses null.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.database.dao.DownloadChapterDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetDownloadChapterDAOFactory implements Factory<DownloadChapterDAO> {
  public final RoomModule module;

  public final Provider<MangaDatabase> databaseProvider;

  public RoomModule_GetDownloadChapterDAOFactory(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadChapterDAO get() {
    // databaseProvider is consulted on each call; whether the same MangaDatabase comes back each
    // time depends on that provider's binding.
    return getDownloadChapterDAO(module, databaseProvider.get());
  }

  public static RoomModule_GetDownloadChapterDAOFactory create(RoomModule module,
      Provider<MangaDatabase> databaseProvider) {
    return new RoomModule_GetDownloadChapterDAOFactory(module, databaseProvider);
  }

  public static DownloadChapterDAO getDownloadChapterDAO(RoomModule instance,
      MangaDatabase database) {
    // A null DAO from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDownloadChapterDAO(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
