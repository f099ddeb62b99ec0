/*
 * Retrofit interface with one GET call whose whole address is the url argument, as
 * ControllerService passes it.
 */
package com.brirobex.mangaapp.services.api_config

import com.brirobex.mangaapp.services.model.ResponseModel
import com.brirobex.mangaapp.services.model.response.MangaControllerResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface APIServer {
    @GET
    fun getMangaController(@Url url: String): Observable<ResponseModel<MangaControllerResponse>>
}
