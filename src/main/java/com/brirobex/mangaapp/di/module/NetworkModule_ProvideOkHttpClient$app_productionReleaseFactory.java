/*
 * Builds an OkHttpClient from a Cache and an HttpLogInterceptor, each taken from its own provider
 * when get() runs and passed to NetworkModule.provideOkHttpClient$app_productionRelease. The
 * static helper applies the null check, throwing NullPointerException with a fixed message if the
 * module returns null. A Cache is the type produced by the cache factory in this package.
 */
package com.brirobex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider<Cache> cacheProvider;

    public final Provider<HttpLogInterceptor> interceptorProvider;

    public NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(NetworkModule module,
            Provider<Cache> cacheProvider, Provider<HttpLogInterceptor> interceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The Cache provider is called before the interceptor provider, since Java evaluates
        // arguments left to right; if obtaining the Cache throws, the interceptor is never
        // requested.
        return provideOkHttpClient$app_productionRelease(module, cacheProvider.get(), interceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory create(
            NetworkModule module, Provider<Cache> cacheProvider,
            Provider<HttpLogInterceptor> interceptorProvider) {
        return new NetworkModule_ProvideOkHttpClient$app_productionReleaseFactory(module, cacheProvider, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient$app_productionRelease(NetworkModule instance,
            Cache cache, HttpLogInterceptor httpLogInterceptor) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient$app_productionRelease(cache, httpLogInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
