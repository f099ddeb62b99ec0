/*
 * Fills the eight dependency fields of a DatabaseController from eight Provider objects held by
 * one injector. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call asks every provider for a value once, in a fixed
 * order, and hands that value to a matching static setter that writes the controller's field
 * directly. The static setters can also be called on their own to set a single field without
 * building an injector.
 */
package com.brirobex.mangaapp.extras.controller;

import android.content.Context;

import com.brirobex.mangaapp.database.repository.chapter.ChapterRepository;
import com.brirobex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.brirobex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.brirobex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.brirobex.mangaapp.database.repository.manga.MangaRepository;
import com.brirobex.mangaapp.database.repository.read_chapter.ReadChapterRepository;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DatabaseController_MembersInjector implements MembersInjector<DatabaseController> {
  /**
   * The eight providers are kept as given and consulted again on every injectMembers call, so
   * whether a controller receives a new or a shared object depends on each provider.
   */
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public final Provider<MangaRepository> mangaRepositoryProvider;

  public final Provider<ChapterRepository> chapterRepositoryProvider;

  public final Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider;

  public final Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider;

  public final Provider<HistoryMangaRepository> historyMangaRepositoryProvider;

  public final Provider<ReadChapterRepository> readChapterRepositoryProvider;

  public final Provider<Context> contextProvider;

  public DatabaseController_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider,
      Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider,
      Provider<HistoryMangaRepository> historyMangaRepositoryProvider,
      Provider<ReadChapterRepository> readChapterRepositoryProvider,
      Provider<Context> contextProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.chapterDetailsRepositoryProvider = chapterDetailsRepositoryProvider;
    this.favoriteMangaRepositoryProvider = favoriteMangaRepositoryProvider;
    this.historyMangaRepositoryProvider = historyMangaRepositoryProvider;
    this.readChapterRepositoryProvider = readChapterRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; it returns the
   * MembersInjector interface, so callers can hold the result without naming this class.
   */
  public static MembersInjector<DatabaseController> create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<ChapterDetailsRepository> chapterDetailsRepositoryProvider,
      Provider<FavoriteMangaRepository> favoriteMangaRepositoryProvider,
      Provider<HistoryMangaRepository> historyMangaRepositoryProvider,
      Provider<ReadChapterRepository> readChapterRepositoryProvider,
      Provider<Context> contextProvider) {
    return new DatabaseController_MembersInjector(compositeDisposableProvider, mangaRepositoryProvider, chapterRepositoryProvider, chapterDetailsRepositoryProvider, favoriteMangaRepositoryProvider, historyMangaRepositoryProvider, readChapterRepositoryProvider, contextProvider);
  }

  /**
   * Fetches and assigns one field at a time, from compositeDisposable through context. If a
   * provider's get throws, the fields set before it stay set and the later ones keep their
   * previous values. A null instance fails with a NullPointerException at the first assignment,
   * after compositeDisposableProvider has already been called.
   */
  @Override
  public void injectMembers(DatabaseController instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectMangaRepository(instance, mangaRepositoryProvider.get());
    injectChapterRepository(instance, chapterRepositoryProvider.get());
    injectChapterDetailsRepository(instance, chapterDetailsRepositoryProvider.get());
    injectFavoriteMangaRepository(instance, favoriteMangaRepositoryProvider.get());
    injectHistoryMangaRepository(instance, historyMangaRepositoryProvider.get());
    injectReadChapterRepository(instance, readChapterRepositoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so DatabaseController must expose compositeDisposable to this
   * package; the value is stored as passed, null included, with no check.
   */
  public static void injectCompositeDisposable(DatabaseController instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectMangaRepository(DatabaseController instance,
      MangaRepository mangaRepository) {
    instance.mangaRepository = mangaRepository;
  }

  public static void injectChapterRepository(DatabaseController instance,
      ChapterRepository chapterRepository) {
    instance.chapterRepository = chapterRepository;
  }

  public static void injectChapterDetailsRepository(DatabaseController instance,
      ChapterDetailsRepository chapterDetailsRepository) {
    instance.chapterDetailsRepository = chapterDetailsRepository;
  }

  public static void injectFavoriteMangaRepository(DatabaseController instance,
      FavoriteMangaRepository favoriteMangaRepository) {
    instance.favoriteMangaRepository = favoriteMangaRepository;
  }

  public static void injectHistoryMangaRepository(DatabaseController instance,
      HistoryMangaRepository historyMangaRepository) {
    instance.historyMangaRepository = historyMangaRepository;
  }

  public static void injectReadChapterRepository(DatabaseController instance,
      ReadChapterRepository readChapterRepository) {
    instance.readChapterRepository = readChapterRepository;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so calling injectMembers twice on
   * one controller replaces all eight fields with fresh provider results.
   */
  public static void injectContext(DatabaseController instance, Context context) {
    instance.context = context;
  }
}
