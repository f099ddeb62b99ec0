/*
 * A Dagger MembersInjector for PopularFragmentPresenter that sets its two service fields, MangaHub
 * and then MangaInn. It takes each value from its Provider at the moment injectMembers runs and
 * assigns it directly, so the presenter's fields stay unset until injection.
 */
package com.brirobex.mangaapp.ui.fragment.popular;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragmentPresenter_MembersInjector implements MembersInjector<PopularFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public PopularFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
  }

  /**
   * Static factory, equivalent to the constructor.
   */
  public static MembersInjector<PopularFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider) {
    return new PopularFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider);
  }

  @Override
  public void injectMembers(PopularFragmentPresenter instance) {
    // Providers are asked once per injectMembers call, so injecting twice may replace the
    // services.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
  }

  public static void injectMangaHubService(PopularFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(PopularFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }
}
