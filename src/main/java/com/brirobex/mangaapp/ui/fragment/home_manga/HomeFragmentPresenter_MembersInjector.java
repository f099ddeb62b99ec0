/*
 * Gives a HomeFragmentPresenter its MangaHubService, MangaInnService and MangaBuluService, each
 * drawn from its own Provider. The providers are captured by the constructor, or via create, in
 * final fields. They are read only inside injectMembers, which fetches one value per provider and
 * assigns it with the matching static method. A caller may use those static methods alone to
 * assign a service it already has.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPresenter_MembersInjector implements MembersInjector<HomeFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * Argument order must match the order create uses, or the code will not compile because the
   * generic types differ.
   */
  public HomeFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new HomeFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // A failure in any get stops the sequence: fields already set remain set, and later ones keep
    // their previous values.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(HomeFragmentPresenter instance,
      MangaHubService mangaHubService) {
    // A direct write to the presenter, so the field must be reachable from this package.
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(HomeFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(HomeFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
