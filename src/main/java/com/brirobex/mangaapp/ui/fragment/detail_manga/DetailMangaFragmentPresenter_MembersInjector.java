/*
 * Supplies a DetailMangaFragmentPresenter with three services through three separate Provider
 * fields: MangaHubService, MangaInnService and MangaBuluService. The constructor, reached directly
 * or via create, only records the providers. injectMembers then requests one value from each
 * provider in turn and stores it with the matching static method. Those static methods set exactly
 * one field each and do not depend on the injector object.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMangaFragmentPresenter_MembersInjector implements MembersInjector<DetailMangaFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Storing the providers rather than their values defers every get until injectMembers is called.
   */
  public DetailMangaFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<DetailMangaFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DetailMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(DetailMangaFragmentPresenter instance) {
    // Injection order is hub, then Inn, then Bulu. A get that throws leaves the earlier fields
    // assigned and the later ones unset.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(DetailMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    // The write targets the presenter's field directly, which requires that field to be visible
    // outside the class.
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(DetailMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(DetailMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    // This setter has no null check, so a provider returning null leaves mangaBuluService null.
    instance.mangaBuluService = mangaBuluService;
  }
}
