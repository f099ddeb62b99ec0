/*
 * Produces a Retrofit via NetworkModule.getRetrofitNonHeaders, feeding it the OkHttpClient its
 * provider yields when get() runs, and throws NullPointerException with a fixed message if the
 * module returns null.
 */
package com.brirobex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitNonHeadersFactory implements Factory<Retrofit> {
    public final NetworkModule module;

    /**
     * The client source; its type alone does not tell which OkHttpClient binding supplies it.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_GetRetrofitNonHeadersFactory(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Each call resolves the client and calls the module again; this class holds only the
        // module and the provider.
        return getRetrofitNonHeaders(module, okHttpClientProvider.get());
    }

    public static NetworkModule_GetRetrofitNonHeadersFactory create(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_GetRetrofitNonHeadersFactory(module, okHttpClientProvider);
    }

    public static Retrofit getRetrofitNonHeaders(NetworkModule instance, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(instance.getRetrofitNonHeaders(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
