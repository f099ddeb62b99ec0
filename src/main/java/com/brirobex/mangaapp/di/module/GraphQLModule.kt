/*
 * Dagger module that builds one ApolloClient. provApolloClient takes the OkHttpClient, LRU cache
 * factory and key resolver provided here, and points the client at GRAPHQL_URL after serverUrl,
 * which leaves the address unchanged unless the mangaapp.server property is set. The OkHttp
 * connect and read timeouts are NetworkModule values, taken as seconds. Each provider is
 * @Singleton, so Dagger builds each object once per component that holds this module.
 */
package com.brirobex.mangaapp.di.module

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.extras.serverUrl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Apollo client for the MangaHub GraphQL endpoint, with an in-memory normalized cache.
 */
@Module
class GraphQLModule {
    companion object {
        const val GRAPHQL_URL = "https://mangahub.example/graphql"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the size limit for both the LRU cache and the disk
         * store.
         */
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }

    @Provides
    @Singleton
    fun provOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(NetworkModule.connectTimeout.toLong(), TimeUnit.SECONDS)
        .readTimeout(NetworkModule.readTimeout.toLong(), TimeUnit.SECONDS)
        .build()

    @Provides
    @Singleton
    fun provLruNormalizedCacheFactory(): LruNormalizedCacheFactory =
        LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE).build())

    /**
     * Records are not keyed by id, since ids of different types can be equal.
     */
    @Provides
    @Singleton
    fun provCacheKeyResolver(): CacheKeyResolver = object : CacheKeyResolver() {
        // With NO_KEY from both methods, Apollo falls back to keying records by their path in the
        // query.
        override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey = CacheKey.NO_KEY

        override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY
    }

    @Provides
    @Singleton
    fun provDiskLruHttpCacheStore(): DiskLruHttpCacheStore =
        DiskLruHttpCacheStore(File(MyApplication.instance().cacheDir, "apollo"), CACHE_SIZE)

    @Provides
    @Singleton
    fun provApolloClient(
        okHttpClient: OkHttpClient,
        lruCacheFactory: LruNormalizedCacheFactory,
        cacheKeyResolver: CacheKeyResolver
    ): ApolloClient = ApolloClient.builder()
        .serverUrl(serverUrl(GRAPHQL_URL))
        .okHttpClient(okHttpClient)
        .normalizedCache(lruCacheFactory, cacheKeyResolver)
        .build()
}
