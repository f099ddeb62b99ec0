/*
 * Wires the app's object graph by hand-holding providers: network clients, API, GraphQL and
 * parsing services at the top level, and database objects in a child component. The Builder
 * collects modules, fills in defaults and hands them to the constructor, whose initialize step
 * chains factory providers so each one wraps the providers it depends on. Every provider is
 * wrapped in DoubleCheck, so nothing is built until the first get(), and after that the same
 * instance is returned. The inject methods then pull instances from these providers and pass them
 * to each target's members injector. The Room child component reads the parent's providers
 * directly, so both share one context and one set of services.
 */
package com.brirobex.mangaapp.di.component;

import android.content.Context;

import com.brirobex.mangaapp.MyApplication;
import com.brirobex.mangaapp.database.dao.DownloadChapterDAO;
import com.brirobex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.brirobex.mangaapp.database.dao.DownloadMangaDAO;
import com.brirobex.mangaapp.database.dao.FavoriteMangaDAO;
import com.brirobex.mangaapp.database.dao.HistoryMangaDAO;
import com.brirobex.mangaapp.database.dao.ReadChapterDAO;
import com.brirobex.mangaapp.database.db.MangaDatabase;
import com.brirobex.mangaapp.database.repository.chapter.ChapterRepository;
import com.brirobex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository;
import com.brirobex.mangaapp.database.repository.favorite.FavoriteMangaRepository;
import com.brirobex.mangaapp.database.repository.history.HistoryMangaRepository;
import com.brirobex.mangaapp.database.repository.manga.MangaRepository;
import com.brirobex.mangaapp.database.repository.read_chapter.ReadChapterRepository;
import com.brirobex.mangaapp.di.module.APIServiceModule;
import com.brirobex.mangaapp.di.module.APIServiceModule_GetControllerService$app_productionReleaseFactory;
import com.brirobex.mangaapp.di.module.AppModule;
import com.brirobex.mangaapp.di.module.AppModule_GetApplicationContextFactory;
import com.brirobex.mangaapp.di.module.GraphQLModule;
import com.brirobex.mangaapp.di.module.GraphQLModule_ProvApolloClientFactory;
import com.brirobex.mangaapp.di.module.GraphQLModule_ProvCacheKeyResolverFactory;
import com.brirobex.mangaapp.di.module.GraphQLModule_ProvLruNormalizedCacheFactoryFactory;
import com.brirobex.mangaapp.di.module.GraphQLModule_ProvOkHttpClientFactory;
import com.brirobex.mangaapp.di.module.GraphqlServiceModule;
import com.brirobex.mangaapp.di.module.GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory;
import com.brirobex.mangaapp.di.module.NetworkModule;
import com.brirobex.mangaapp.di.module.NetworkModule_GetAPIServerFactory;
import com.brirobex.mangaapp.di.module.NetworkModule_GetInterceptorFactory;
import com.brirobex.mangaapp.di.module.NetworkModule_GetMangaInnServerFactory;
import com.brirobex.mangaapp.di.module.NetworkModule_GetOkHttpClientFactory;
import com.brirobex.mangaapp.di.module.NetworkModule_GetRetrofitNonCachedFactory;
import com.brirobex.mangaapp.di.module.ParseServiceModule;
import com.brirobex.mangaapp.di.module.ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory;
import com.brirobex.mangaapp.di.module.ParseServiceModule_GetMangaInnService$app_productionReleaseFactory;
import com.brirobex.mangaapp.di.module.RoomModule;
import com.brirobex.mangaapp.di.module.RoomModule_GetChapterDetailsRepositoryFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetChapterRepositoryFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetCompositeDisposableFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetDownloadChapterDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetDownloadChapterDetailsDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetDownloadMangaDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetFavoriteMangaDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetFavoriteMangaRepositoryFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetHistoryMangaDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetHistoryMangaRepositoryFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetMangaDatabaseFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetMangaRepositoryFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetReadChapterDAOFactory;
import com.brirobex.mangaapp.di.module.RoomModule_GetReadChapterRepositoryFactory;
import com.brirobex.mangaapp.extras.controller.DatabaseController;
import com.brirobex.mangaapp.extras.controller.DatabaseController_MembersInjector;
import com.brirobex.mangaapp.extras.controller.DownloadController;
import com.brirobex.mangaapp.extras.controller.DownloadController_MembersInjector;
import com.brirobex.mangaapp.extras.controller.FileController;
import com.brirobex.mangaapp.extras.controller.FileController_MembersInjector;
import com.brirobex.mangaapp.extras.controller.NotificationController;
import com.brirobex.mangaapp.extras.controller.NotificationController_MembersInjector;
import com.brirobex.mangaapp.services.api_config.APIServer;
import com.brirobex.mangaapp.services.api_config.MangaInnServer;
import com.brirobex.mangaapp.services.api_service.ControllerService;
import com.brirobex.mangaapp.services.graphql_service.MangaHubService;
import com.brirobex.mangaapp.services.parse_service.MangaBuluService;
import com.brirobex.mangaapp.services.parse_service.MangaInnService;
import com.brirobex.mangaapp.ui.activity.splash.SplashActivityPresenter;
import com.brirobex.mangaapp.ui.activity.splash.SplashActivityPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter;
import com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment;
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragment_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.history.HistoryFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter_MembersInjector;
import com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter;
import com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter_MembersInjector;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;
import com.halcyon.logger.HttpLogInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one cached provider per binding for the life of this component, so every target injected
 * through the same component receives the same service instances.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by the APIServer and MangaInnServer providers, so both servers are built from one
   * Retrofit instance once it exists.
   */
  public Provider<Retrofit> retrofitNonCachedRetrofit;

  /**
   * Feeds only the Retrofit chain. It is a separate client from provOkHttpClientProvider, which
   * serves Apollo, so settings on one do not reach the other.
   */
  public Provider<OkHttpClient> getOkHttpClientOkHttpClient;

  /**
   * The first link in the REST chain. It is needed before the OkHttpClient provider can be
   * created.
   */
  public Provider<HttpLogInterceptor> getInterceptorHttpLogInterceptor;

  /**
   * Built from the shared Retrofit and consumed only by the ControllerService provider.
   */
  public Provider<APIServer> getAPIServer$app_productionReleaseProvider;

  /**
   * Read only when a SplashActivityPresenter is injected, and that is the first point at which the
   * whole REST chain beneath it gets built.
   */
  public Provider<ControllerService> getControllerService$app_productionReleaseProvider;

  /**
   * The outer class and RoomComponentImpl both read this field, so NotificationController,
   * FileController, the database and every other consumer receive the same Context.
   */
  public Provider<Context> getApplicationContextProvider;

  /**
   * OkHttpClient for Apollo, built by GraphQLModule with no input from the NetworkModule chain.
   */
  public Provider<OkHttpClient> provOkHttpClientProvider;

  public Provider<LruNormalizedCacheFactory> provLruNormalizedCacheFactoryProvider;

  public Provider<CacheKeyResolver> provCacheKeyResolverProvider;

  /**
   * Combines the three GraphQL providers above. Its first get() also builds the client, the cache
   * factory and the key resolver, and each of those is built only once.
   */
  public Provider<ApolloClient> provApolloClientProvider;

  /**
   * The most widely injected service. Every presenter with a non-empty inject method receives it
   * except SplashActivityPresenter, and DownloadController receives it too.
   */
  public Provider<MangaHubService> getMangaHubService$app_productionReleaseProvider;

  /**
   * Built from the same Retrofit as the APIServer, and it backs only the MangaInnService provider.
   */
  public Provider<MangaInnServer> getMangaInnServerRetrofit$app_productionReleaseProvider;

  public Provider<MangaInnService> getMangaInnService$app_productionReleaseProvider;

  /**
   * Its factory takes no provider arguments, so getting it does not start the network or GraphQL
   * chains.
   */
  public Provider<MangaBuluService> getMangaBuluService$app_productionReleaseProvider;

  /**
   * Expects all six modules to be non-null. Builder.build() guarantees this by creating defaults,
   * but a direct call gets no such checks.
   */
  public DaggerAppComponent(
      AppModule appModuleParam,
      NetworkModule networkModuleParam,
      APIServiceModule aPIServiceModuleParam,
      GraphQLModule graphQLModuleParam,
      GraphqlServiceModule graphqlServiceModuleParam,
      ParseServiceModule parseServiceModuleParam) {

    initialize(
        appModuleParam,
        networkModuleParam,
        aPIServiceModuleParam,
        graphQLModuleParam,
        graphqlServiceModuleParam,
        parseServiceModuleParam);
  }

  /**
   * Entry point for making a component. Only appModule must be set, and the other modules fall
   * back to default instances in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creation order matters. Each create(...) receives the current value of a provider field, so a
   * dependency assigned later would be captured as null and fail on first get(). For example, the
   * OkHttpClient provider must follow the interceptor, and Retrofit must follow OkHttpClient.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final NetworkModule networkModuleParam,
      final APIServiceModule aPIServiceModuleParam,
      final GraphQLModule graphQLModuleParam,
      final GraphqlServiceModule graphqlServiceModuleParam,
      final ParseServiceModule parseServiceModuleParam) {

    // DoubleCheck caches the first result, so every later get() returns the same interceptor
    // instead of calling the module again.
    this.getInterceptorHttpLogInterceptor =
        DoubleCheck.provider(NetworkModule_GetInterceptorFactory.create(networkModuleParam));

    // Wraps the already-assigned interceptor provider. The interceptor is made only when the
    // client is first requested.
    this.getOkHttpClientOkHttpClient =
        DoubleCheck.provider(
            NetworkModule_GetOkHttpClientFactory.create(
                networkModuleParam, getInterceptorHttpLogInterceptor));

    // Both server providers below depend on this, so it must be assigned before them.
    this.retrofitNonCachedRetrofit =
        DoubleCheck.provider(
            NetworkModule_GetRetrofitNonCachedFactory.create(
                networkModuleParam, getOkHttpClientOkHttpClient));

    // Receives the Retrofit provider rather than a Retrofit, so creating this provider still
    // builds nothing.
    this.getAPIServer$app_productionReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_GetAPIServerFactory.create(
                networkModuleParam, retrofitNonCachedRetrofit));

    // Completes the REST chain: ControllerService → APIServer → Retrofit → OkHttpClient →
    // interceptor. A single get() here builds any links that are still missing, from the bottom
    // up.
    this.getControllerService$app_productionReleaseProvider =
        DoubleCheck.provider(
            APIServiceModule_GetControllerService$app_productionReleaseFactory.create(
                aPIServiceModuleParam, getAPIServer$app_productionReleaseProvider));

    // Assigned after the network providers because none of them needs it. Splash, Notification and
    // the Room component are what read it.
    this.getApplicationContextProvider =
        DoubleCheck.provider(AppModule_GetApplicationContextFactory.create(appModuleParam));

    // The three GraphQL providers here take only the module, so their order among themselves does
    // not matter. All three must come before the Apollo provider, though.
    this.provOkHttpClientProvider =
        DoubleCheck.provider(GraphQLModule_ProvOkHttpClientFactory.create(graphQLModuleParam));

    this.provLruNormalizedCacheFactoryProvider =
        DoubleCheck.provider(
            GraphQLModule_ProvLruNormalizedCacheFactoryFactory.create(graphQLModuleParam));

    this.provCacheKeyResolverProvider =
        DoubleCheck.provider(GraphQLModule_ProvCacheKeyResolverFactory.create(graphQLModuleParam));

    // Captures the three providers just assigned. If this moved above them, it would hold nulls
    // and throw when first used.
    this.provApolloClientProvider =
        DoubleCheck.provider(
            GraphQLModule_ProvApolloClientFactory.create(
                graphQLModuleParam,
                provOkHttpClientProvider,
                provLruNormalizedCacheFactoryProvider,
                provCacheKeyResolverProvider));

    this.getMangaHubService$app_productionReleaseProvider =
        DoubleCheck.provider(
            GraphqlServiceModule_GetMangaHubService$app_productionReleaseFactory.create(
                graphqlServiceModuleParam, provApolloClientProvider));

    this.getMangaInnServerRetrofit$app_productionReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_GetMangaInnServerFactory.create(
                networkModuleParam, retrofitNonCachedRetrofit));

    // Captures the server provider assigned on the previous statement.
    this.getMangaInnService$app_productionReleaseProvider =
        DoubleCheck.provider(
            ParseServiceModule_GetMangaInnService$app_productionReleaseFactory.create(
                parseServiceModuleParam, getMangaInnServerRetrofit$app_productionReleaseProvider));

    // Standalone: no other provider feeds it, so it could sit anywhere in this method.
    this.getMangaBuluService$app_productionReleaseProvider =
        DoubleCheck.provider(
            ParseServiceModule_GetMangaBuluService$app_productionReleaseFactory.create(
                parseServiceModuleParam));
  }

  /**
   * Delegates to the private helper and discards the returned instance. Fields are set on the
   * caller's object in place.
   */
  @Override
  public void inject(SplashActivityPresenter mSplashActivityPresenter) {
    injectSplashActivityPresenter(mSplashActivityPresenter);
  }

  @Override
  public void inject(LatestMangaFragmentPresenter mLatestMangaFragmentPresenter) {
    injectLatestMangaFragmentPresenter(mLatestMangaFragmentPresenter);
  }

  /**
   * Throws NullPointerException on a null module. Each call creates a new child with its own
   * DoubleCheck caches, so two calls build two separate sets of database objects from RoomModule,
   * while the parent's singletons stay shared.
   */
  @Override
  public RoomComponent plusRoomComponent(RoomModule roomModule) {
    Preconditions.checkNotNull(roomModule);
    return new RoomComponentImpl(roomModule);
  }

  /**
   * Sets no members, so the presenter is returned untouched and nothing is built.
   */
  @Override
  public void inject(NewestMangaFragmentPresenter mNewestMangaFragmentPresenter) {}

  @Override
  public void inject(SearchFragmentPresenter mSearchFragmentPresenter) {
    injectSearchFragmentPresenter(mSearchFragmentPresenter);
  }

  @Override
  public void inject(DetailMangaFragmentPresenter mDetailMangaFragmentPresenter) {
    injectDetailMangaFragmentPresenter(mDetailMangaFragmentPresenter);
  }

  @Override
  public void inject(ContentViewerFragmentPresenter mContentViewerFragmentPresenter) {
    injectContentViewerFragmentPresenter(mContentViewerFragmentPresenter);
  }

  @Override
  public void inject(PopularFragmentPresenter mPopularFragmentPresenter) {
    injectPopularFragmentPresenter(mPopularFragmentPresenter);
  }

  @Override
  public void inject(CategoryFragmentPresenter mCategoryFragmentPresenter) {
    injectCategoryFragmentPresenter(mCategoryFragmentPresenter);
  }

  @Override
  public void inject(CategoryDetailsFragmentPresenter mCategoryDetailsFragmentPresenter) {
    injectCategoryDetailsFragmentPresenter(mCategoryDetailsFragmentPresenter);
  }

  @Override
  public void inject(AllMangaFragmentPresenter mAllMangaFragmentPresenter) {
    injectAllMangaFragmentPresenter(mAllMangaFragmentPresenter);
  }

  @Override
  public void inject(CompletedMangaFragmentPresenter mCompletedMangaFragmentPresenter) {
    injectCompletedMangaFragmentPresenter(mCompletedMangaFragmentPresenter);
  }

  /**
   * Sets no members on the presenter.
   */
  @Override
  public void inject(DownloadFragmentPresenter mDownloadFragmentPresenter) {}

  @Override
  public void inject(DownloadChapterFragmentPresenter mDownloadChapterFragmentPresenter) {
    injectDownloadChapterFragmentPresenter(mDownloadChapterFragmentPresenter);
  }

  @Override
  public void inject(NotificationController mNotificationController) {
    // Only the application Context is set here, so no network or GraphQL provider is touched by
    // this call.
    injectNotificationController(mNotificationController);
  }

  /**
   * Sets no members on the presenter.
   */
  @Override
  public void inject(HistoryFragmentPresenter mHistoryFragmentPresenter) {}

  @Override
  public void inject(HomeFragmentPresenter mHomeFragmentPresenter) {
    injectHomeFragmentPresenter(mHomeFragmentPresenter);
  }

  /**
   * Sets no members on the application object, so nothing is built here.
   */
  @Override
  public void inject(MyApplication mMyApplication) {}

  /**
   * Sets no members on the presenter.
   */
  @Override
  public void inject(TourActivityPresenter mTourActivityPresenter) {}

  /**
   * Gets ControllerService before Context. On the first call this builds the whole REST chain, and
   * later calls return the cached objects.
   */
  private SplashActivityPresenter injectSplashActivityPresenter(
      SplashActivityPresenter instance) {
    SplashActivityPresenter_MembersInjector.injectControllerService(
        instance, getControllerService$app_productionReleaseProvider.get());
    SplashActivityPresenter_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
    return instance;
  }

  /**
   * Gets all three services in this order: hub, inn, bulu. The first of these calls builds the
   * Apollo chain, and the inn service builds the shared Retrofit if that does not exist yet.
   */
  private LatestMangaFragmentPresenter injectLatestMangaFragmentPresenter(
      LatestMangaFragmentPresenter instance) {
    LatestMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    LatestMangaFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    LatestMangaFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Uses the same three-service pattern as the latest-manga presenter, and receives the very same
   * instances.
   */
  private SearchFragmentPresenter injectSearchFragmentPresenter(
      SearchFragmentPresenter instance) {
    SearchFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    SearchFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    SearchFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  private DetailMangaFragmentPresenter injectDetailMangaFragmentPresenter(
      DetailMangaFragmentPresenter instance) {
    DetailMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    DetailMangaFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    DetailMangaFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * The viewer presenter gets the same three cached services as the other list and detail
   * presenters.
   */
  private ContentViewerFragmentPresenter injectContentViewerFragmentPresenter(
      ContentViewerFragmentPresenter instance) {
    ContentViewerFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    ContentViewerFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    ContentViewerFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Only the hub and inn services are set here. MangaBuluService is not injected into this
   * presenter.
   */
  private PopularFragmentPresenter injectPopularFragmentPresenter(
      PopularFragmentPresenter instance) {
    PopularFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    PopularFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Only the hub service is set, so injecting this presenter does not build the inn Retrofit
   * chain.
   */
  private CategoryFragmentPresenter injectCategoryFragmentPresenter(
      CategoryFragmentPresenter instance) {
    CategoryFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * The injector method name is used exactly as it stands. It receives the same hub service as
   * every other presenter.
   */
  private CategoryDetailsFragmentPresenter injectCategoryDetailsFragmentPresenter(
      CategoryDetailsFragmentPresenter instance) {
    CategoryDetailsFragmentPresenter_MembersInjector.injectManaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    return instance;
  }

  private AllMangaFragmentPresenter injectAllMangaFragmentPresenter(
      AllMangaFragmentPresenter instance) {
    AllMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    AllMangaFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    AllMangaFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  private CompletedMangaFragmentPresenter injectCompletedMangaFragmentPresenter(
      CompletedMangaFragmentPresenter instance) {
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    CompletedMangaFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  private DownloadChapterFragmentPresenter injectDownloadChapterFragmentPresenter(
      DownloadChapterFragmentPresenter instance) {
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    DownloadChapterFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Needs only the Context provider, which AppModule supplies without any other dependency.
   */
  private NotificationController injectNotificationController(NotificationController instance) {
    NotificationController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
    return instance;
  }

  /**
   * Injects the same three services as the other multi-source presenters.
   */
  private HomeFragmentPresenter injectHomeFragmentPresenter(HomeFragmentPresenter instance) {
    HomeFragmentPresenter_MembersInjector.injectMangaHubService(
        instance, getMangaHubService$app_productionReleaseProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMangaInnService(
        instance, getMangaInnService$app_productionReleaseProvider.get());
    HomeFragmentPresenter_MembersInjector.injectMangaBuluService(
        instance, getMangaBuluService$app_productionReleaseProvider.get());
    return instance;
  }

  /**
   * Holds the modules until build(). Fields are public and may be assigned directly, which skips
   * the null checks in the setters.
   */
  public static final class Builder {
    public AppModule appModule;

    public NetworkModule networkModule;

    public APIServiceModule aPIServiceModule;

    public GraphQLModule graphQLModule;

    public GraphqlServiceModule graphqlServiceModule;

    public ParseServiceModule parseServiceModule;

    public Builder() {}

    /**
     * Every setter throws NullPointerException on null, and a repeated call replaces the earlier
     * module. Each setter returns the builder for chaining.
     */
    public Builder parseServiceModule(ParseServiceModule parseServiceModule) {
      this.parseServiceModule = Preconditions.checkNotNull(parseServiceModule);
      return this;
    }

    public Builder graphQLModule(GraphQLModule graphQLModule) {
      this.graphQLModule = Preconditions.checkNotNull(graphQLModule);
      return this;
    }

    public Builder graphqlServiceModule(GraphqlServiceModule graphqlServiceModule) {
      this.graphqlServiceModule = Preconditions.checkNotNull(graphqlServiceModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder aPIServiceModule(APIServiceModule aPIServiceModule) {
      this.aPIServiceModule = Preconditions.checkNotNull(aPIServiceModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Validates and fills in defaults, then builds the component. Calling it twice makes two
     * independent components, each with its own singletons.
     */
    public AppComponent build() {
      // AppModule has no default and must be supplied. If it was never set, this throws
      // IllegalStateException before any default module is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each optional module left unset is created with its no-argument constructor. Once filled
      // in, it stays on this builder for later builds.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (aPIServiceModule == null) {
        this.aPIServiceModule = new APIServiceModule();
      }
      if (graphQLModule == null) {
        this.graphQLModule = new GraphQLModule();
      }
      if (graphqlServiceModule == null) {
        this.graphqlServiceModule = new GraphqlServiceModule();
      }
      if (parseServiceModule == null) {
        this.parseServiceModule = new ParseServiceModule();
      }
      // Module order here must match the constructor parameter order. The types differ, so a
      // mix-up would fail to compile.
      return new DaggerAppComponent(
          appModule, networkModule, aPIServiceModule, graphQLModule, graphqlServiceModule, parseServiceModule);
    }
  }

  /**
   * Inner, non-static class, so it reads the parent's Context and service providers through the
   * enclosing instance. The database-related providers it creates are cached per child instance.
   */
  public final class RoomComponentImpl implements RoomComponent {
    public Provider<FavoriteMangaDAO> getFavoriteMangaDAOProvider;

    public Provider<FavoriteMangaRepository> getFavoriteMangaRepositoryProvider;

    public Provider<HistoryMangaDAO> getHistoryMangaDAOProvider;

    public Provider<HistoryMangaRepository> getHistoryMangaRepositoryProvider;

    public Provider<MangaDatabase> getMangaDatabaseProvider;

    public Provider<DownloadChapterDAO> getDownloadChapterDAOProvider;

    public Provider<ChapterRepository> getChapterRepositoryProvider;

    public Provider<DownloadChapterDetailsDAO> getDownloadChapterDetailsDAOProvider;

    public Provider<ChapterDetailsRepository> getChapterDetailsRepositoryProvider;

    public Provider<ReadChapterDAO> getReadChapterDAOProvider;

    public Provider<ReadChapterRepository> getReadChapterRepositoryProvider;

    public Provider<DownloadMangaDAO> getDownloadMangaDAOProvider;

    public Provider<CompositeDisposable> getCompositeDisposableProvider;

    public Provider<MangaRepository> getMangaRepositoryProvider;

    /**
     * Runs once per plusRoomComponent call. The module has already been checked for null by the
     * caller.
     */
    public RoomComponentImpl(RoomModule roomModuleParam) {

      initialize(roomModuleParam);
    }

    /**
     * Each DAO must be created after getMangaDatabaseProvider, and each repository after its DAO,
     * because create(...) captures the current field value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RoomModule roomModuleParam) {

      // One CompositeDisposable per child component, handed to both DownloadController and
      // DatabaseController. Disposing it in one controller also clears the other's subscriptions.
      this.getCompositeDisposableProvider =
          DoubleCheck.provider(RoomModule_GetCompositeDisposableFactory.create(roomModuleParam));

      // Takes the parent's Context provider, so the first get() here also creates the Context if
      // nothing else has asked for it yet.
      this.getMangaDatabaseProvider =
          DoubleCheck.provider(RoomModule_GetMangaDatabaseFactory.create(roomModuleParam, getApplicationContextProvider));

      // First of five DAO providers. All of them wrap the same database provider, so every DAO
      // comes from one database instance per child.
      this.getDownloadMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadMangaDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      // The repository wraps the DAO provider. Getting the repository therefore builds database →
      // DAO → repository in that order on first use.
      this.getMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetMangaRepositoryFactory.create(
                  roomModuleParam, getDownloadMangaDAOProvider));

      this.getDownloadChapterDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadChapterDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));

      // Built from the chapter DAO assigned just above, so the two statements cannot be swapped.
      this.getChapterRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetChapterRepositoryFactory.create(
                  roomModuleParam, getDownloadChapterDAOProvider));

      this.getDownloadChapterDetailsDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetDownloadChapterDetailsDAOFactory.create(
                  roomModuleParam, getMangaDatabaseProvider));

      // Depends on the chapter details DAO assigned on the previous statement.
      this.getChapterDetailsRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetChapterDetailsRepositoryFactory.create(
                  roomModuleParam, getDownloadChapterDetailsDAOProvider));

      this.getFavoriteMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetFavoriteMangaDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));

      // Depends on the favorite DAO assigned on the previous statement.
      this.getFavoriteMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetFavoriteMangaRepositoryFactory.create(
                  roomModuleParam, getFavoriteMangaDAOProvider));

      this.getHistoryMangaDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetHistoryMangaDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));

      // Depends on the history DAO assigned on the previous statement.
      this.getHistoryMangaRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetHistoryMangaRepositoryFactory.create(
                  roomModuleParam, getHistoryMangaDAOProvider));

      this.getReadChapterDAOProvider =
          DoubleCheck.provider(
              RoomModule_GetReadChapterDAOFactory.create(roomModuleParam, getMangaDatabaseProvider));

      // This is the last repository. Nothing in initialize reads it, and it is read only when a
      // DatabaseController is injected.
      this.getReadChapterRepositoryProvider =
          DoubleCheck.provider(
              RoomModule_GetReadChapterRepositoryFactory.create(
                  roomModuleParam, getReadChapterDAOProvider));
    }

    /**
     * Delegates to the helper, which sets only the Context.
     */
    @Override
    public void inject(FileController mFileController) {
      injectFileController(mFileController);
    }

    @Override
    public void inject(DownloadController mDownloadController) {
      injectDownloadController(mDownloadController);
    }

    @Override
    public void inject(DatabaseController mDatabaseController) {
      injectDatabaseController(mDatabaseController);
    }

    @Override
    public void inject(BackupFragment mBackupFragment) {
      injectBackupFragment(mBackupFragment);
    }

    /**
     * Sets no members on this presenter, so no database object is built.
     */
    @Override
    public void inject(ChaptersFragmentPresenter mChaptersFragmentPresenter) {}

    /**
     * Uses the parent's Context provider, so the file controller shares the app-wide Context.
     */
    private FileController injectFileController(FileController instance) {
      FileController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
      return instance;
    }

    /**
     * Mixes child-scoped and parent-scoped objects. The disposable belongs to this child, while
     * Context and all three services are the parent's singletons.
     */
    private DownloadController injectDownloadController(DownloadController instance) {
      DownloadController_MembersInjector.injectCompositeDisposable(
          instance, getCompositeDisposableProvider.get());
      DownloadController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
      DownloadController_MembersInjector.injectMangaInnService(
          instance, getMangaInnService$app_productionReleaseProvider.get());
      DownloadController_MembersInjector.injectMangaHubService(
          instance, getMangaHubService$app_productionReleaseProvider.get());
      DownloadController_MembersInjector.injectMangaBuluService(
          instance, getMangaBuluService$app_productionReleaseProvider.get());
      return instance;
    }

    /**
     * The first injection builds the database, four DAOs and six repositories through their
     * chained providers. Later injections reuse all of them within this child.
     */
    private DatabaseController injectDatabaseController(DatabaseController instance) {
      DatabaseController_MembersInjector.injectCompositeDisposable(
          instance, getCompositeDisposableProvider.get());
      DatabaseController_MembersInjector.injectMangaRepository(
          instance, getMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterRepository(
          instance, getChapterRepositoryProvider.get());
      DatabaseController_MembersInjector.injectChapterDetailsRepository(
          instance, getChapterDetailsRepositoryProvider.get());
      DatabaseController_MembersInjector.injectFavoriteMangaRepository(
          instance, getFavoriteMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectHistoryMangaRepository(
          instance, getHistoryMangaRepositoryProvider.get());
      DatabaseController_MembersInjector.injectReadChapterRepository(
          instance, getReadChapterRepositoryProvider.get());
      // Context is injected last. It comes from the parent and may already exist because the
      // database provider asked for it.
      DatabaseController_MembersInjector.injectContext(instance, getApplicationContextProvider.get());
      return instance;
    }

    /**
     * Receives the same database instance that backs every DAO and repository in this child, as
     * long as both come from one RoomComponentImpl.
     */
    private BackupFragment injectBackupFragment(BackupFragment instance) {
      BackupFragment_MembersInjector.injectMangaDatabase(instance, getMangaDatabaseProvider.get());
      return instance;
    }
  }
}
