/*
 * Hands out the DiskLruHttpCacheStore that GraphQLModule builds, taking no other dependencies and
 * turning a null result into a NullPointerException with a fixed message.
 */
package com.brirobex.mangaapp.di.module;

import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphQLModule_ProvDiskLruHttpCacheStoreFactory implements Factory<DiskLruHttpCacheStore> {
    public final GraphQLModule module;

    public GraphQLModule_ProvDiskLruHttpCacheStoreFactory(GraphQLModule module) {
        this.module = module;
    }

    @Override
    public DiskLruHttpCacheStore get() {
        // Nothing is cached in this class, so whether repeated calls share one store depends only
        // on what the module method returns.
        return provDiskLruHttpCacheStore(module);
    }

    public static GraphQLModule_ProvDiskLruHttpCacheStoreFactory create(GraphQLModule module) {
        return new GraphQLModule_ProvDiskLruHttpCacheStoreFactory(module);
    }

    public static DiskLruHttpCacheStore provDiskLruHttpCacheStore(GraphQLModule instance) {
        return Preconditions.checkNotNull(instance.provDiskLruHttpCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
