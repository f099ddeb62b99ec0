/*
 * Fills the MangaHubService field of a CategoryFragmentPresenter. The provider given to create or
 * the constructor is kept in a final field and is only read when injectMembers runs. That method
 * calls get once and hands the result to the static injectMangaHubService. The static method can
 * also be called on its own to assign a service that is already at hand, without any injector.
 */
package com.brirobex.mangaapp.ui.fragment.category;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragmentPresenter_MembersInjector implements MembersInjector<CategoryFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public CategoryFragmentPresenter_MembersInjector(Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<CategoryFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new CategoryFragmentPresenter_MembersInjector(mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(CategoryFragmentPresenter instance) {
    // A new get call is made on every injection, so repeated injections receive whatever the
    // provider returns at that moment; nothing is cached here.
    injectMangaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectMangaHubService(CategoryFragmentPresenter instance,
      MangaHubService mangaHubService) {
    // This assigns the field directly, which only compiles while mangaHubService is not private in
    // the presenter.
    instance.mangaHubService = mangaHubService;
  }
}
