/*
 * Produces an OkHttpClient by passing an HttpLogInterceptor from its provider to
 * NetworkModule.getOkHttpClient. Several factories here produce OkHttpClient; this one differs
 * from the non-headers variant in needing only the interceptor, not a Context, and from the cache
 * variant in taking no Cache.
 */
package com.brirobex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider<HttpLogInterceptor> interceptorProvider;

    public NetworkModule_GetOkHttpClientFactory(NetworkModule module,
            Provider<HttpLogInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor provider is read on every call; the factory keeps no client.
        return getOkHttpClient(module, interceptorProvider.get());
    }

    public static NetworkModule_GetOkHttpClientFactory create(NetworkModule module,
            Provider<HttpLogInterceptor> interceptorProvider) {
        return new NetworkModule_GetOkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient getOkHttpClient(NetworkModule instance,
            HttpLogInterceptor httpLogInterceptor) {
        return Preconditions.checkNotNull(instance.getOkHttpClient(httpLogInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
