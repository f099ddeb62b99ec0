/*
 * Feeds the Application passed to its constructor into the Dagger graph, both as Application and
 * as Context.
 */
package com.brirobex.mangaapp.di.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides @Singleton
    fun getApplication(): Application {
        return application
    }

    /**
     * Returns the application context rather than an Activity one, so an injected Context is tied
     * to the app's lifetime.
     */
    @Provides @Singleton
    fun getApplicationContext(): Context {
        return application.applicationContext
    }
}
