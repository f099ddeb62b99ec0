/*
 * Sets the MangaDatabase field of a BackupFragment. The constructor and create only store the
 * provider, and nothing is read from it until injectMembers runs. At that point get is called once
 * and the result is passed to the static injectMangaDatabase, which a caller can also use to
 * assign a database it already holds.
 */
package com.brirobex.mangaapp.ui.fragment.backup;

import com.brirobex.mangaapp.database.db.MangaDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupFragment_MembersInjector implements MembersInjector<BackupFragment> {
  public final Provider<MangaDatabase> mangaDatabaseProvider;

  public BackupFragment_MembersInjector(Provider<MangaDatabase> mangaDatabaseProvider) {
    this.mangaDatabaseProvider = mangaDatabaseProvider;
  }

  public static MembersInjector<BackupFragment> create(
      Provider<MangaDatabase> mangaDatabaseProvider) {
    return new BackupFragment_MembersInjector(mangaDatabaseProvider);
  }

  @Override
  public void injectMembers(BackupFragment instance) {
    // get runs before the target is touched, so if the instance is null, get has still been called
    // when the assignment throws NullPointerException.
    injectMangaDatabase(instance, mangaDatabaseProvider.get());
  }

  public static void injectMangaDatabase(BackupFragment instance, MangaDatabase mangaDatabase) {
    // This is a plain field write, so mangaDatabase in BackupFragment must not be private.
    instance.mangaDatabase = mangaDatabase;
  }
}
