/*
 * Update notice with the newest version number, a message, a url with a flag for using it, and a
 * force flag.
 */
package com.brirobex.mangaapp.services.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Update(
    @SerializedName("newest_version")
    @Expose
    val newest_version: Int,
    @SerializedName("is_use_url")
    @Expose
    val isUseUrl: Boolean = false,
    @SerializedName("url")
    @Expose
    val url: String,
    @SerializedName("is_force")
    @Expose
    val isForce: Boolean = false,
    @SerializedName("message")
    @Expose
    val message: String
)
