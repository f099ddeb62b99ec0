/*
 * Builds a MangaInnServer from a Retrofit obtained through its provider, following the same shape
 * as the APIServer factory: one provider, one module call, one null check that throws
 * NullPointerException.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.api_config.MangaInnServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetMangaInnServerFactory implements Factory<MangaInnServer> {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public NetworkModule_GetMangaInnServerFactory(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MangaInnServer get() {
        // Retrofit is fetched afresh on every call, so the result reflects whatever that provider
        // returns at that moment, and this factory stores neither value.
        return getMangaInnServer(module, retrofitProvider.get());
    }

    public static NetworkModule_GetMangaInnServerFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_GetMangaInnServerFactory(module, retrofitProvider);
    }

    public static MangaInnServer getMangaInnServer(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.getMangaInnServer(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
