/*
 * Provides the LruNormalizedCacheFactory from GraphQLModule, the same type the ApolloClient
 * factory in this package reads as its second input; the static helper rejects a null module
 * result with a NullPointerException.
 */
package com.brirobex.mangaapp.di.module;

import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvLruNormalizedCacheFactoryFactory implements Factory<LruNormalizedCacheFactory> {
    public final GraphQLModule module;

    public GraphQLModule_ProvLruNormalizedCacheFactoryFactory(GraphQLModule module) {
        this.module = module;
    }

    @Override
    public LruNormalizedCacheFactory get() {
        // Each get() calls the module method again rather than reusing an earlier result.
        return provLruNormalizedCacheFactory(module);
    }

    public static GraphQLModule_ProvLruNormalizedCacheFactoryFactory create(GraphQLModule module) {
        return new GraphQLModule_ProvLruNormalizedCacheFactoryFactory(module);
    }

    public static LruNormalizedCacheFactory provLruNormalizedCacheFactory(GraphQLModule instance) {
        return Preconditions.checkNotNull(instance.provLruNormalizedCacheFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
