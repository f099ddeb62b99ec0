/*
 * Builds an ApolloClient from three dependencies, an OkHttpClient, an LRU normalized cache factory
 * and a cache key resolver, each pulled from its own provider and handed to GraphQLModule. The
 * providers are stored once at construction and read only when get() runs, so their values come
 * from whatever the providers return at that moment. The static helper performs the module call
 * and the null check and can be used without a factory instance.
 */
package com.brirobex.mangaapp.di.module;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLModule_ProvApolloClientFactory implements Factory<ApolloClient> {
    public final GraphQLModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider;

    public final Provider<CacheKeyResolver> cacheKeyResolverProvider;

    public GraphQLModule_ProvApolloClientFactory(GraphQLModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider,
            Provider<CacheKeyResolver> cacheKeyResolverProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.lruNormalizedCacheFactoryProvider = lruNormalizedCacheFactoryProvider;
        this.cacheKeyResolverProvider = cacheKeyResolverProvider;
    }

    @Override
    public ApolloClient get() {
        // Java evaluates the arguments left to right, so the OkHttpClient provider is queried
        // first, then the cache factory, then the key resolver; a provider that throws stops the
        // later ones from being called.
        return provApolloClient(module, okHttpClientProvider.get(), lruNormalizedCacheFactoryProvider.get(), cacheKeyResolverProvider.get());
    }

    public static GraphQLModule_ProvApolloClientFactory create(GraphQLModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<LruNormalizedCacheFactory> lruNormalizedCacheFactoryProvider,
            Provider<CacheKeyResolver> cacheKeyResolverProvider) {
        return new GraphQLModule_ProvApolloClientFactory(module, okHttpClientProvider, lruNormalizedCacheFactoryProvider, cacheKeyResolverProvider);
    }

    public static ApolloClient provApolloClient(GraphQLModule instance, OkHttpClient okHttpClient,
            LruNormalizedCacheFactory lruCacheFactory, CacheKeyResolver cacheKeyResolver) {
        return Preconditions.checkNotNull(instance.provApolloClient(okHttpClient, lruCacheFactory, cacheKeyResolver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
