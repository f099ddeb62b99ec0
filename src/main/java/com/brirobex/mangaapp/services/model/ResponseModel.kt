/*
 * Generic response envelope holding a payload of type T and a list of Error entries.
 */
package com.brirobex.mangaapp.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseModel<T> {

    @SerializedName("data")
    @Expose
    var data: T? = null

    @SerializedName("errors")
    @Expose
    var errors: List<Error>? = null


}
