/*
 * Wires MangaHubService, MangaInnService and MangaBuluService into a
 * ContentViewerFragmentPresenter. The three providers arrive through create or the constructor and
 * are kept unchanged in final fields. Nothing is fetched until injectMembers, which calls get on
 * each provider once and assigns the results through the three static setters in declaration
 * order. A caller that already holds a service can use one of the setters directly.
 */
package com.brirobex.mangaapp.ui.fragment.content_viewer;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentViewerFragmentPresenter_MembersInjector implements MembersInjector<ContentViewerFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * The parameter order here is the order create passes them, so adding a service means extending
   * both signatures.
   */
  public ContentViewerFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<ContentViewerFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new ContentViewerFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(ContentViewerFragmentPresenter instance) {
    // A null instance still triggers this first get; the NullPointerException comes only at the
    // field write inside injectMangaHubService.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    // The MangaBuluService get is the last one, so a failure in an earlier get means this provider
    // is never asked.
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(ContentViewerFragmentPresenter instance,
      MangaHubService mangaHubService) {
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(ContentViewerFragmentPresenter instance,
      MangaInnService mangaInnService) {
    // The field must be non-private, since it is set by direct assignment.
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(ContentViewerFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
