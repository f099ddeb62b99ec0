/*
 * Assigns a MangaHubService to a CategoryDetailsFragmentPresenter. The provider is held in a final
 * field from construction and is read once per injectMembers call. The value is then passed to
 * injectManaHubService, whose name matches the presenter's field manaHubService rather than the
 * provider's name.
 */
package com.brirobex.mangaapp.ui.fragment.category_details;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryDetailsFragmentPresenter_MembersInjector implements MembersInjector<CategoryDetailsFragmentPresenter> {
  public final Provider<MangaHubService> mangaHubServiceProvider;

  public CategoryDetailsFragmentPresenter_MembersInjector(
      Provider<MangaHubService> mangaHubServiceProvider) {
    this.mangaHubServiceProvider = mangaHubServiceProvider;
  }

  public static MembersInjector<CategoryDetailsFragmentPresenter> create(
      Provider<MangaHubService> mangaHubServiceProvider) {
    return new CategoryDetailsFragmentPresenter_MembersInjector(mangaHubServiceProvider);
  }

  @Override
  public void injectMembers(CategoryDetailsFragmentPresenter instance) {
    // The provider field and the target field are spelled differently; renaming either one means
    // editing this call and the static method together.
    injectManaHubService(instance, mangaHubServiceProvider.get());
  }

  public static void injectManaHubService(CategoryDetailsFragmentPresenter instance,
      MangaHubService manaHubService) {
    // A direct write, so manaHubService must stay non-private in the presenter.
    instance.manaHubService = manaHubService;
  }
}
