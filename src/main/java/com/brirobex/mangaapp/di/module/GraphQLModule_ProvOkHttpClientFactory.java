/*
 * Returns GraphQLModule's OkHttpClient with no inputs beyond the module, throwing
 * NullPointerException with a fixed message if the module yields null.
 */
package com.brirobex.mangaapp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvOkHttpClientFactory implements Factory<OkHttpClient> {
    public final GraphQLModule module;

    public GraphQLModule_ProvOkHttpClientFactory(GraphQLModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // No instance is kept here; each call reaches the module method anew.
        return provOkHttpClient(module);
    }

    public static GraphQLModule_ProvOkHttpClientFactory create(GraphQLModule module) {
        return new GraphQLModule_ProvOkHttpClientFactory(module);
    }

    public static OkHttpClient provOkHttpClient(GraphQLModule instance) {
        return Preconditions.checkNotNull(instance.provOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
