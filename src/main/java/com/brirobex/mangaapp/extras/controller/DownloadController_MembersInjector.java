/*
 * Wires a DownloadController with five dependencies: a CompositeDisposable, a Context and three
 * service objects, each taken from its own Provider. The providers are stored at construction and
 * read only inside injectMembers. That method calls each get once and passes the result to a
 * static setter that assigns the controller's field. The setters write the controller's fields
 * directly from this package, so they can also set one dependency by hand.
 */
package com.brirobex.mangaapp.extras.controller;

import android.content.Context;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadController_MembersInjector implements MembersInjector<DownloadController> {
  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  public DownloadController_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Context> contextProvider, Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.contextProvider = contextProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<DownloadController> create(
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Context> contextProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DownloadController_MembersInjector(compositeDisposableProvider, contextProvider, mangaInnServiceProvider, mangaHubServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * The order is fixed: the disposable container, then the context, then the three services. A
   * provider that throws stops the sequence and leaves the later fields as they were.
   */
  @Override
  public void injectMembers(DownloadController instance) {
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectContext(instance, contextProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  /**
   * Stores the value as given; a null instance throws NullPointerException, and a null value is
   * written without a check.
   */
  public static void injectCompositeDisposable(DownloadController instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectContext(DownloadController instance, Context context) {
    instance.context = context;
  }

  public static void injectMangaInnService(DownloadController instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaHubService(DownloadController instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  /**
   * Last step of injectMembers; each of the three service setters takes its own service type, so
   * passing one service to the wrong setter fails to compile.
   */
  public static void injectMangaBuluService(DownloadController instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
