/*
 * Produces a MangaHubService by fetching an ApolloClient from its provider and passing it to
 * GraphqlServiceModule, so a MangaHubService can only be built once an ApolloClient can be
 * obtained. The static helper wraps the module call with a null check that throws
 * NullPointerException, and create() builds the factory from a module and a client provider.
 */
package com.brirobex.mangaapp.di.module;

import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory implements Factory<MangaHubService> {
    public final GraphqlServiceModule module;

    public final Provider<ApolloClient> apolloClientProvider;

    public GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(
            GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
        this.module = module;
        this.apolloClientProvider = apolloClientProvider;
    }

    @Override
    public MangaHubService get() {
        // The ApolloClient is resolved on each call and never held by this factory.
        return getMangaHubService$app_productionRelease(module, apolloClientProvider.get());
    }

    public static GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory create(
            GraphqlServiceModule module, Provider<ApolloClient> apolloClientProvider) {
        return new GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory(module, apolloClientProvider);
    }

    public static MangaHubService getMangaHubService$app_productionRelease(GraphqlServiceModule instance,
            ApolloClient apolloClient) {
        return Preconditions.checkNotNull(instance.getMangaHubService$app_productionRelease(apolloClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
