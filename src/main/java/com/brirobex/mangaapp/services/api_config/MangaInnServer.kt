package com.brirobex.mangaapp.services.api_config

import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface MangaInnServer {
    /**
     * The answer is the HTML of the result list, read as text.
     */
    @FormUrlEncoded
    @POST
    fun searchManga(
        @Url url: String,
        @Field("search") searchText: String,
        @Field("search_by") searchBy: String,
        @Field("status") status: String
    ): Observable<String>
}
