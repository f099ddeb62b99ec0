/*
 * Provides a MangaHubService built on the ApolloClient resolved from the graph. @Singleton caches
 * it once per component.
 */
package com.brirobex.mangaapp.di.module

import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GraphqlServiceModule {

    @Provides @Singleton
    internal fun getMangaHubService(apolloClient: ApolloClient): MangaHubService {
        return MangaHubService(apolloClient)
    }

}
