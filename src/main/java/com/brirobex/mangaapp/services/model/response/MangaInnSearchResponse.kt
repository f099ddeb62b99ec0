/*
 * One search result with optional titles, image, url and tokens; unlike the other models, its
 * fields carry no @Expose annotation.
 */
package com.brirobex.mangaapp.services.model.response

import com.google.gson.annotations.SerializedName

class MangaInnSearchResponse(
    @SerializedName("alternative_title") var alternativeTitle: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("tokens") var tokens: List<String>?,
    @SerializedName("url") var url: String?
)
