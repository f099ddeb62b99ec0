/*
 * One boolean switch for each of three sources, read from the same manga_inn, manga_hub and
 * manga_bulu keys that MangaLegal uses.
 */
package com.brirobex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangaSourceControl(
    @SerializedName("manga_inn")
    @Expose
    var mangaInn: Boolean,
    @SerializedName("manga_hub")
    @Expose
    var mangaHub: Boolean,
    @SerializedName("manga_bulu")
    @Expose
    var mangaBulu: Boolean
)
