/*
 * Supplies a MangaInnService that ParseServiceModule builds from a MangaInnServer. On each get, a
 * server is pulled from serverProvider first, then passed with the module to the static helper,
 * which calls the module method and rejects a null result.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.api_config.MangaInnServer;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseServiceModule_GetMangaInnService$app_productionReleaseFactory implements Factory<MangaInnService> {
  public final ParseServiceModule module;

  public final Provider<MangaInnServer> serverProvider;

  public ParseServiceModule_GetMangaInnService$app_productionReleaseFactory(
      ParseServiceModule module, Provider<MangaInnServer> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public MangaInnService get() {
    // serverProvider is asked again on every call, so whether one MangaInnServer is shared depends
    // on how that provider is bound, not on this class.
    return getMangaInnService$app_productionRelease(module, serverProvider.get());
  }

  public static ParseServiceModule_GetMangaInnService$app_productionReleaseFactory create(
      ParseServiceModule module, Provider<MangaInnServer> serverProvider) {
    return new ParseServiceModule_GetMangaInnService$app_productionReleaseFactory(module, serverProvider);
  }

  public static MangaInnService getMangaInnService$app_productionRelease(ParseServiceModule instance,
      MangaInnServer server) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // returned null.
    return Preconditions.checkNotNull(instance.getMangaInnService$app_productionRelease(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
