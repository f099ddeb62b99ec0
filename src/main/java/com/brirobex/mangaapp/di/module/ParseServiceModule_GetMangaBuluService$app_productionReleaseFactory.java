/*
 * Supplies a MangaBuluService that takes no inputs of its own: get hands the stored
 * ParseServiceModule to the static helper, which calls the module's provider method and checks the
 * result.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.parse_service.MangaBuluService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory implements Factory<MangaBuluService> {
  // The module whose provider method is called on every get; the constructor stores it without a
  // null check.
  public final ParseServiceModule module;

  public ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory(
      ParseServiceModule module) {
    this.module = module;
  }

  @Override
  public MangaBuluService get() {
    return getMangaBuluService$app_productionRelease(module);
  }

  public static ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory create(
      ParseServiceModule module) {
    return new ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory(module);
  }

  public static MangaBuluService getMangaBuluService$app_productionRelease(
      ParseServiceModule instance) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.getMangaBuluService$app_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
