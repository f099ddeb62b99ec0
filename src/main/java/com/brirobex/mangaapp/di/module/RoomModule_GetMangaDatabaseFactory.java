/*
 * Supplies a MangaDatabase that RoomModule opens from an Android Context. get pulls the Context
 * from contextProvider and passes it with the module to the static helper, which calls the module
 * method and rejects a null database.
 */
package com.brirobex.mangaapp.di.module;

import android.content.Context;

import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_GetMangaDatabaseFactory implements Factory<MangaDatabase> {
  public final RoomModule module;

  public final Provider<Context> contextProvider;

  public RoomModule_GetMangaDatabaseFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MangaDatabase get() {
    // The Context is requested on each call, and the factory itself caches no database; whether
    // one database is shared depends on the module method and how this factory is wrapped.
    return getMangaDatabase(module, contextProvider.get());
  }

  public static RoomModule_GetMangaDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_GetMangaDatabaseFactory(module, contextProvider);
  }

  public static MangaDatabase getMangaDatabase(RoomModule instance, Context context) {
    // A null database makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMangaDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
