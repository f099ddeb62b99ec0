/*
 * A title with its identifier; id is read from either the "id" or the "slug" JSON key.
 */
package com.brirobex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MangaEnable(
    @SerializedName("title")
    @Expose
    val title: String,
    @SerializedName("id", alternate = ["slug"])
    @Expose
    val id: String
)
