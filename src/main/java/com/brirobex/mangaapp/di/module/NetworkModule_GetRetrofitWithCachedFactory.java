/*
 * Creates a Retrofit via NetworkModule.getRetrofitWithCached from the OkHttpClient its provider
 * returns, rejecting a null module result with NullPointerException in the static helper.
 */
package com.brirobex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitWithCachedFactory implements Factory<Retrofit> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_GetRetrofitWithCachedFactory(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The provider is queried on each call, so a provider that yields a fresh client gives
        // each Retrofit its own client.
        return getRetrofitWithCached(module, okHttpClientProvider.get());
    }

    public static NetworkModule_GetRetrofitWithCachedFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_GetRetrofitWithCachedFactory(module, okHttpClientProvider);
    }

    /**
     * Callable without a factory when a client is already in hand.
     */
    public static Retrofit getRetrofitWithCached(NetworkModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.getRetrofitWithCached(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
