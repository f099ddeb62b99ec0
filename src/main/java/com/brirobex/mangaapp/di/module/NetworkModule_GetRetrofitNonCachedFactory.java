/*
 * Builds a Retrofit through NetworkModule.getRetrofitNonCached from the OkHttpClient its provider
 * returns at call time. Which OkHttpClient that is depends on how the provider was wired, since
 * three Retrofit factories here take the same Provider<OkHttpClient> type.
 */
package com.brirobex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonCachedFactory implements Factory<Retrofit> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_GetRetrofitNonCachedFactory(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached; every call asks for a client and builds through the module again.
        return getRetrofitNonCached(module, okHttpClientProvider.get());
    }

    public static NetworkModule_GetRetrofitNonCachedFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_GetRetrofitNonCachedFactory(module, okHttpClientProvider);
    }

    public static Retrofit getRetrofitNonCached(NetworkModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.getRetrofitNonCached(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
