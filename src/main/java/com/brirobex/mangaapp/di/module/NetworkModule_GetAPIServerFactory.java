/*
 * Creates an APIServer from a Retrofit instance by calling NetworkModule with the value its
 * Retrofit provider returns at the time of get(). A null from the module is turned into a
 * NullPointerException in the static helper.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.api_config.APIServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetAPIServerFactory implements Factory<APIServer> {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public NetworkModule_GetAPIServerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIServer get() {
        // A Retrofit provider that throws makes this call throw before the module method runs.
        return getAPIServer(module, retrofitProvider.get());
    }

    public static NetworkModule_GetAPIServerFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_GetAPIServerFactory(module, retrofitProvider);
    }

    public static APIServer getAPIServer(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.getAPIServer(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
