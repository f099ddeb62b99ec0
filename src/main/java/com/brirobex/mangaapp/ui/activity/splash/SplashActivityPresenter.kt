/*
 * Presenter for the splash screen that fetches the manga controller, keeps it on the application
 * object and reports success or failure to its listener. initInject fills its fields through the
 * app component; that must happen before getMangaController runs, or the lateinit fields throw.
 */
package com.brirobex.mangaapp.ui.activity.splash

import android.content.Context
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.services.api_service.ControllerService
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.model.ResponseModel
import com.brirobex.mangaapp.services.model.response.MangaControllerResponse
import com.brirobex.mangaapp.ui.activity.BaseActivityPresenter
import com.orhanobut.logger.Logger
import javax.inject.Inject

class SplashActivityPresenter(var listener: SplashActivityListener) :
    BaseActivityPresenter() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var controllerService: ControllerService


    fun getMangaController() {
        // The previous subscription goes to RxScheduler.onStop before disposable is reassigned, so
        // repeated calls leave only the newest one held.
        RxScheduler.onStop(disposable)
        disposable = controllerService.mangaController
            .subscribe({ responseModel: ResponseModel<MangaControllerResponse> ->
                val response = responseModel.data as MangaControllerResponse
                // Stored before the listener is told, so the screen opened next finds it on
                // MyApplication.
                saveMangaController(response)
                listener.getMangaControllerSuccess()
            }) { throwable: Throwable ->
                val message: String? = throwable.message
                // Failure is reported even when the throwable has no message; only a non-null
                // message is logged.
                listener.getMangaControllerFailure()
                message?.let {
                    Logger.e(message)
                }
            }
    }

    private fun saveMangaController(response: MangaControllerResponse) {
        MyApplication.instance().mangaController = response
    }

    public override fun initInject() {
        MyApplication.instance().appComponent.inject(this)
    }

}
