/*
 * Populates the MangaHubService, MangaInnService and MangaBuluService fields of a
 * DownloadChapterFragmentPresenter. create passes its three providers straight to the constructor,
 * which keeps them in final fields. Each injectMembers call asks every provider for one value and
 * assigns it through a dedicated static method, in the order the fields are declared. The static
 * methods also let a caller set any single service by hand.
 */
package com.brirobex.mangaapp.ui.fragment.download_chapter;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadChapterFragmentPresenter_MembersInjector implements MembersInjector<DownloadChapterFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * The providers are stored untouched, and none is asked for a value here.
   */
  public DownloadChapterFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<DownloadChapterFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new DownloadChapterFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(DownloadChapterFragmentPresenter instance) {
    // get is called on every injection rather than once at construction, so separate presenters
    // receive whatever each call returns.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(DownloadChapterFragmentPresenter instance,
      MangaHubService mangaHubService) {
    // This is a direct field assignment, so the presenter's field cannot be private.
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(DownloadChapterFragmentPresenter instance,
      MangaInnService mangaInnService) {
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(DownloadChapterFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    // A null value from the provider is stored as is, because this setter does no check.
    instance.mangaBuluService = mangaBuluService;
  }
}
