/*
 * Supplies an OkHttp Cache by giving NetworkModule the MyApplication instance its provider
 * returns. The resulting Cache is the kind of value the OkHttpClient factory with a Cache provider
 * takes as its first input.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCache$app_productionReleaseFactory implements Factory<Cache> {
    public final NetworkModule module;

    public final Provider<MyApplication> applicationProvider;

    public NetworkModule_ProvideCache$app_productionReleaseFactory(NetworkModule module,
            Provider<MyApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // The application is resolved on every call and no Cache is stored here, so each get()
        // runs the module method again and returns whatever it yields.
        return provideCache$app_productionRelease(module, applicationProvider.get());
    }

    public static NetworkModule_ProvideCache$app_productionReleaseFactory create(
            NetworkModule module, Provider<MyApplication> applicationProvider) {
        return new NetworkModule_ProvideCache$app_productionReleaseFactory(module, applicationProvider);
    }

    public static Cache provideCache$app_productionRelease(NetworkModule instance,
            MyApplication application) {
        return Preconditions.checkNotNull(instance.provideCache$app_productionRelease(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
