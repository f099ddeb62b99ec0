/*
 * Loads the full details of a manga for the detail screen, choosing one of three injected services
 * by the manga's source. getMangaDetails checks connectivity, shows progress, passes the previous
 * request handle on, then subscribes. Each branch hides progress when the stream terminates and
 * either sends the result to the listener or shows the error. initInject fills the service fields
 * from the application component, so it must have run before getMangaDetails is called.
 */
package com.brirobex.mangaapp.ui.fragment.detail_manga

import android.content.Context
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.app_model.Manga
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.extras.ErrorHandler
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.graphql_service.MangaHubService
import com.brirobex.mangaapp.services.parse_service.MangaBuluService
import com.brirobex.mangaapp.services.parse_service.MangaInnService
import com.brirobex.mangaapp.ui.fragment.BaseFragmentPresenter
import com.brirobex.mangaapp.utils.NetworkUtils
import com.brirobex.mangaapp.utils.SnackBarUtils
import javax.inject.Inject

class DetailMangaFragmentPresenter(val listener: DetailMangaFragmentListener, var context: Context?) : BaseFragmentPresenter() {
    @Inject
    lateinit var mangaHubService: MangaHubService

    @Inject
    lateinit var mangaBuluService: MangaBuluService

    @Inject
    lateinit var mangaInnService: MangaInnService

    fun getMangaDetails(manga: Manga) {
        // With no network it only shows a snackbar and returns, so progress is never shown and the
        // listener is never called.
        if (!NetworkUtils.isInternetAvailable(context)) {
            SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            return
        }
        listener.showProgress()
        // The old disposable is handed over before the field is reassigned below, so the earlier
        // request's handle is not lost.
        RxScheduler.onStop(disposable)
        when (manga.mangaSource) {
            MangaSource.MangaHub -> {
                // doOnTerminate runs on both success and error but not on disposal, so a request
                // disposed mid-flight leaves hideProgress uncalled.
                disposable = mangaHubService.getMangaDetails(manga.id)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe({ listener.onGetMangaDetailsSuccess(it)},{ ErrorHandler.showError(it, context) })
            }
            MangaSource.MangaBulu -> {
                disposable = mangaBuluService.getMangaDetails(manga)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe({ listener.onGetMangaDetailsSuccess(it)},{ ErrorHandler.showError(it, context) })
            }
            MangaSource.MangaInn -> {
                disposable = mangaInnService.getMangaDetails(manga)
                        .doOnTerminate { listener.hideProgress() }
                        .subscribe({ listener.onGetMangaDetailsSuccess(it!!)},{ ErrorHandler.showError(it, context) })
            }
        }
    }

    override fun initInject() {
        MyApplication
            .instance()
            .appComponent
            .inject(this)
    }
}
