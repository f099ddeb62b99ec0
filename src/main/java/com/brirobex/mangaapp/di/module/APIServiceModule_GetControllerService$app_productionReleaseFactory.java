/*
 * Supplies a ControllerService by asking an APIServer provider for its value and passing it to the
 * module's provider method, rejecting a null result. Calls flow from get() through the static
 * helper, which can also be used directly with an APIServer already in hand.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.api_config.APIServer;
import com.brirobex.mangaapp.services.api_service.ControllerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class APIServiceModule_GetControllerService$app_productionReleaseFactory implements Factory<ControllerService> {
    public final APIServiceModule module;

    public final Provider<APIServer> apiServerProvider;

    public APIServiceModule_GetControllerService$app_productionReleaseFactory(APIServiceModule module, Provider<APIServer> apiServerProvider) {
        this.module = module;
        this.apiServerProvider = apiServerProvider;
    }

    @Override
    public ControllerService get() {
        // A fresh APIServer is requested from the provider on every call, and nothing is cached
        // here, so each get() reaches the module method again.
        return getControllerService$app_productionRelease(module, apiServerProvider.get());
    }

    public static APIServiceModule_GetControllerService$app_productionReleaseFactory create(APIServiceModule module, Provider<APIServer> apiServerProvider) {
        return new APIServiceModule_GetControllerService$app_productionReleaseFactory(module, apiServerProvider);
    }

    public static ControllerService getControllerService$app_productionRelease(APIServiceModule instance, APIServer apiServer) {
        return Preconditions.checkNotNull(instance.getControllerService$app_productionRelease(apiServer), "Cannot return null from a non-@Nullable @Provides method");
    }
}
