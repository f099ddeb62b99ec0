/*
 * Supplies both parse services as singletons. MangaInnService is built over the MangaInnServer
 * Retrofit interface, while MangaBuluService needs no dependencies.
 */
package com.brirobex.mangaapp.di.module

import com.brirobex.mangaapp.services.api_config.MangaInnServer
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ParseServiceModule {
    @Provides
    @Singleton
    internal fun getMangaBuluService(): MangaBuluService = MangaBuluService()

    @Provides
    @Singleton
    internal fun getMangaInnService(mangaInnServer: MangaInnServer): MangaInnService  =  MangaInnService(mangaInnServer)

}
