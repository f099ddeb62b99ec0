/*
 * Fills three service fields of a CompletedMangaFragmentPresenter, each from its own Provider:
 * MangaHubService, MangaInnService and MangaBuluService. create forwards its arguments unchanged
 * to the constructor, which stores them in final fields. injectMembers calls get on the providers
 * in that same order and passes each result to a matching static method. The static methods can
 * also be used one at a time to set a single field with an existing service.
 */
package com.brirobex.mangaapp.ui.fragment.completed_manga;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletedMangaFragmentPresenter_MembersInjector implements MembersInjector<CompletedMangaFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public final Provider<MangaInnService> mangaInnServiceProvider;

  public final Provider<MangaBuluService> mangaBuluServiceProvider;

  /**
   * The three parameters have different generic types, so swapping arguments fails to compile
   * rather than wiring the wrong service.
   */
  public CompletedMangaFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
    this.mangaInnServiceProvider = mangaInnServiceProvider;
    this.mangaBuluServiceProvider = mangaBuluServiceProvider;
  }

  public static MembersInjector<CompletedMangaFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider,
      Provider<MangaInnService> mangaInnServiceProvider,
      Provider<MangaBuluService> mangaBuluServiceProvider) {
    return new CompletedMangaFragmentPresenter_MembersInjector(mangaHubServiceProvider, mangaInnServiceProvider, mangaBuluServiceProvider);
  }

  @Override
  public void injectMembers(CompletedMangaFragmentPresenter instance) {
    // The assignments run one after another. If a later get throws, fields set before it keep
    // their new values and the rest stay untouched.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
    injectMangaInnService(instance, mangaInnServiceProvider.get());
    injectMangaBuluService(instance, mangaBuluServiceProvider.get());
  }

  public static void injectMangaHubService(CompletedMangaFragmentPresenter instance,
      MangaHubService mangaHubService) {
    // The presenter's fields are written directly, so all three must be non-private.
    instance.mangaHubService = mangaHubService;
  }

  public static void injectMangaInnService(CompletedMangaFragmentPresenter instance,
      MangaInnService mangaInnService) {
    // The injectMangaInnService step leaves the other two fields unchanged.
    instance.mangaInnService = mangaInnService;
  }

  public static void injectMangaBuluService(CompletedMangaFragmentPresenter instance,
      MangaBuluService mangaBuluService) {
    instance.mangaBuluService = mangaBuluService;
  }
}
