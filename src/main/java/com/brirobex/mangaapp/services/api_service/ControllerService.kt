/*
 * Gives callers the manga controller request. The address is Constants.FILTER_MANGA_URL after
 * serverUrl, and RxScheduler.applyIoSchedulers makes the call run on the io scheduler and deliver
 * its results on the main thread.
 */
package com.brirobex.mangaapp.services.api_service

import com.brirobex.mangaapp.extras.Constants
import com.brirobex.mangaapp.extras.serverUrl
import com.brirobex.mangaapp.services.api_config.APIServer
import com.brirobex.mangaapp.services.extras.RxScheduler
import com.brirobex.mangaapp.services.model.ResponseModel
import com.brirobex.mangaapp.services.model.response.MangaControllerResponse
import io.reactivex.Observable

class ControllerService(private val apiServer: APIServer) {
    /**
     * Each read starts a new request for the controller JSON.
     */
    val mangaController: Observable<ResponseModel<MangaControllerResponse>>
        get() = apiServer.getMangaController(serverUrl(Constants.FILTER_MANGA_URL))
            .compose(RxScheduler.applyIoSchedulers())
}
