/*
 * One error entry from a response body, pairing a message with a numeric code.
 */
package com.brirobex.mangaapp.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error {
    @SerializedName("errorMessage")
    @Expose
    var errorMessage: String? = null

    @SerializedName("errorCode")
    @Expose
    var errorCode: Int? = null
}
