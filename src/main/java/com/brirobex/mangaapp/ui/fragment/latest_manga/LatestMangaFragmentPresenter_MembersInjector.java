/*
 * A Dagger MembersInjector that fills the three service fields of a LatestMangaFragmentPresenter.
 * injectMembers asks each Provider for a value when it is called, in the order MangaBulu,
 * MangaHub, MangaInn, and writes each value straight into the presenter's field. Those fields
 * therefore must be visible to this package, and they stay unset until injectMembers runs on the
 * instance. The static per-field methods let a caller set one service directly without building an
 * injector.
 */
package com.brirobex.mangaapp.ui.fragment.latest_manga;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestMangaFragmentPresenter_MembersInjector implements MembersInjector<LatestMangaFragmentPresenter> {
  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public LatestMangaFragmentPresenter_MembersInjector(Provider<MangaBuluService> mangaBuluServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider) {
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<LatestMangaFragmentPresenter> create(
      Provider<MangaBuluService> mangaBuluServiceProvider,
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider) {
    return new LatestMangaFragmentPresenter_MembersInjector(mangaBuluServiceProvider, mangaHubServiceProvider, mangaInnServiceProvider);
  }

  @Override
  public void injectMembers(LatestMangaFragmentPresenter instance) {
    // Each get may give a new or a shared service, depending on how the Provider was bound.
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
  }

  public static void injectMangaBuluService(LatestMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }

  public static void injectMangaHubService(LatestMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(LatestMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }
}
