/*
 * Provides a ControllerService built around the APIServer that the graph supplies.
 */
package com.brirobex.mangaapp.di.module

import com.brirobex.mangaapp.services.api_config.APIServer
import com.brirobex.mangaapp.services.api_service.ControllerService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class APIServiceModule {

    @Provides @Singleton
    internal fun getControllerService(apiServer: APIServer): ControllerService {
        return ControllerService(apiServer)
    }

}
