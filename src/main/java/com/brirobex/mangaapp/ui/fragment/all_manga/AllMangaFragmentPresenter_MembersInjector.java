/*
 * Sets the three service fields of an AllMangaFragmentPresenter from Providers held by the
 * injector. The constructor and create only store the providers. injectMembers later calls get on
 * each once, in the order MangaHubService, MangaInnService, MangaBuluService, and passes each
 * result to a static setter that writes the presenter's field directly. Unlike the controller
 * injectors, it injects no Context or disposable container.
 */
package com.brirobex.mangaapp.ui.fragment.all_manga;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMangaFragmentPresenter_MembersInjector implements MembersInjector<AllMangaFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  public AllMangaFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<AllMangaFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new AllMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  /**
   * Each call fetches all three services again, so re-injecting a presenter overwrites its fields
   * with whatever the providers return at that moment. A provider that throws leaves the later
   * fields untouched.
   */
  @Override
  public void injectMembers(AllMangaFragmentPresenter instance) {
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(AllMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(AllMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  /**
   * Stores the value unchecked; null is written as is.
   */
  public static void injectMangaBuluService(AllMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
