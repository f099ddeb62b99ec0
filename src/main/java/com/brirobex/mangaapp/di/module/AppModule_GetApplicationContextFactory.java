/*
 * Supplies the Context returned by AppModule, wrapping the module call so that a null return
 * throws a NullPointerException with a fixed message instead of reaching consumers.
 */
package com.brirobex.mangaapp.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetApplicationContextFactory implements Factory<Context> {
    public final AppModule module;

    public AppModule_GetApplicationContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // No caching here: every get() calls the module again.
        return getApplicationContext(module);
    }

    public static AppModule_GetApplicationContextFactory create(AppModule module) {
        return new AppModule_GetApplicationContextFactory(module);
    }

    public static Context getApplicationContext(AppModule instance) {
        return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
