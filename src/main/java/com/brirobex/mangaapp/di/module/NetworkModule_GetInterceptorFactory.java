/*
 * Supplies the HttpLogInterceptor from NetworkModule, the input the OkHttpClient factories in this
 * package take through their interceptor providers, rejecting a null module result with
 * NullPointerException.
 */
package com.brirobex.mangaapp.di.module;

import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_GetInterceptorFactory implements Factory<HttpLogInterceptor> {
    public final NetworkModule module;

    public NetworkModule_GetInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLogInterceptor get() {
        // No arguments and no caching: each call repeats the module call.
        return getInterceptor(module);
    }

    public static NetworkModule_GetInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_GetInterceptorFactory(module);
    }

    public static HttpLogInterceptor getInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.getInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
