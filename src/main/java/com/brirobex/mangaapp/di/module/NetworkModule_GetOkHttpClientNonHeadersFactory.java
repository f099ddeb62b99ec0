/*
 * Creates an OkHttpClient through NetworkModule.getOkHttpClientNonHeaders, which takes both an
 * HttpLogInterceptor and an Android Context, each pulled from its own provider when get() runs.
 * The static helper performs the module call and throws NullPointerException if it returns null.
 */
package com.brirobex.mangaapp.di.module;

import android.content.Context;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_GetOkHttpClientNonHeadersFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider<HttpLogInterceptor> interceptorProvider;

    /**
     * Read on every get(), never cached.
     */
    public final Provider<Context> contextProvider;

    public NetworkModule_GetOkHttpClientNonHeadersFactory(NetworkModule module,
            Provider<HttpLogInterceptor> interceptorProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments evaluate left to right, so the interceptor provider is asked before the
        // Context provider; if the first throws, the Context provider is never called.
        return getOkHttpClientNonHeaders(module, interceptorProvider.get(), contextProvider.get());
    }

    public static NetworkModule_GetOkHttpClientNonHeadersFactory create(NetworkModule module,
            Provider<HttpLogInterceptor> interceptorProvider, Provider<Context> contextProvider) {
        return new NetworkModule_GetOkHttpClientNonHeadersFactory(module, interceptorProvider, contextProvider);
    }

    public static OkHttpClient getOkHttpClientNonHeaders(NetworkModule instance,
            HttpLogInterceptor httpLogInterceptor, Context context) {
        return Preconditions.checkNotNull(instance.getOkHttpClientNonHeaders(httpLogInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
