/*
 * Defines the application-wide Dagger graph. It builds objects from six modules, fills the @Inject
 * members of the application, a notification controller and the listed presenters, and hands out a
 * RoomComponent child graph for classes that need RoomModule's bindings. Bindings marked
 * @Singleton are created once per instance of this component. The graph should therefore be built
 * once and kept for as long as those shared objects are meant to live.
 */
package com.brirobex.mangaapp.di.component

import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.di.module.APIServiceModule
import com.brirobex.mangaapp.di.module.AppModule
import com.brirobex.mangaapp.di.module.GraphQLModule
import com.brirobex.mangaapp.di.module.GraphqlServiceModule
import com.brirobex.mangaapp.di.module.NetworkModule
import com.brirobex.mangaapp.di.module.ParseServiceModule
import com.brirobex.mangaapp.di.module.RoomModule
import com.brirobex.mangaapp.extras.controller.NotificationController
import com.brirobex.mangaapp.ui.activity.splash.SplashActivityPresenter
import com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter
import com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.download.DownloadFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.history.HistoryFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter
import com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetworkModule::class, APIServiceModule::class,
    GraphQLModule::class, GraphqlServiceModule::class, ParseServiceModule::class])
interface AppComponent {

    fun inject(myApplication: MyApplication)
    fun inject(notificationController: NotificationController)

    fun inject(splashActivityPresenter: SplashActivityPresenter)
    fun inject(tourActivityPresenter: TourActivityPresenter)

    fun inject(allMangaFragmentPresenter: AllMangaFragmentPresenter)
    fun inject(categoryFragmentPresenter: CategoryFragmentPresenter)
    fun inject(categoryDetailsFragmentPresenter: CategoryDetailsFragmentPresenter)
    fun inject(completedMangaFragmentPresenter: CompletedMangaFragmentPresenter)
    fun inject(contentViewerFragmentPresenter: ContentViewerFragmentPresenter)
    fun inject(detailMangaFragmentPresenter: DetailMangaFragmentPresenter)
    fun inject(downloadFragmentPresenter: DownloadFragmentPresenter)
    fun inject(downloadChapterFragmentPresenter: DownloadChapterFragmentPresenter)
    fun inject(historyFragmentPresenter: HistoryFragmentPresenter)
    fun inject(homeHubFragmentPresenter: HomeFragmentPresenter)
    fun inject(latestMangaFragmentPresenter: LatestMangaFragmentPresenter)
    fun inject(newestMangaFragmentPresenter: NewestMangaFragmentPresenter)
    fun inject(popularFragmentPresenter: PopularFragmentPresenter)
    fun inject(searchFragmentPresenter: SearchFragmentPresenter)

    /**
     * RoomModule is not among this component's modules, so its bindings are reachable only through
     * the RoomComponent returned here. Each call creates a separate child graph with its own
     * RoomScope instances, while it still shares this component's singletons.
     */
    fun plusRoomComponent(roomModule: RoomModule): RoomComponent
}
