/*
 * Returns the CacheKeyResolver from GraphQLModule, the type the ApolloClient factory in this
 * package takes as its third input; a null from the module becomes a NullPointerException in the
 * static helper.
 */
package com.brirobex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.CacheKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvCacheKeyResolverFactory implements Factory<CacheKeyResolver> {
    public final GraphQLModule module;

    public GraphQLModule_ProvCacheKeyResolverFactory(GraphQLModule module) {
        this.module = module;
    }

    @Override
    public CacheKeyResolver get() {
        // Takes no inputs, so every call just repeats the module call.
        return provCacheKeyResolver(module);
    }

    public static GraphQLModule_ProvCacheKeyResolverFactory create(GraphQLModule module) {
        return new GraphQLModule_ProvCacheKeyResolverFactory(module);
    }

    public static CacheKeyResolver provCacheKeyResolver(GraphQLModule instance) {
        return Preconditions.checkNotNull(instance.provCacheKeyResolver(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
