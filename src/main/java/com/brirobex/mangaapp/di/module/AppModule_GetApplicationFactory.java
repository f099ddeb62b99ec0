/*
 * Exposes the Application held by AppModule as a Factory, with the static helper throwing
 * NullPointerException if the module returns null.
 */
package com.brirobex.mangaapp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationFactory implements Factory<Application> {
    public final AppModule module;

    public AppModule_GetApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        // Each call delegates anew; this factory keeps no state beyond the module reference.
        return getApplication(module);
    }

    public static AppModule_GetApplicationFactory create(AppModule module) {
        return new AppModule_GetApplicationFactory(module);
    }

    public static Application getApplication(AppModule instance) {
        return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
