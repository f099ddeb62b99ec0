/*
 * Paging fields shared by models that extend this class; any key missing from the JSON leaves its
 * value at -1.
 */
package com.brirobex.mangaapp.services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseModel {
    @SerializedName("page")
    @Expose
    var page: Int? = -1
    @SerializedName("total")
    @Expose
    var total: Int? = -1
    @SerializedName("start")
    @Expose
    var start: Int? = -1
    @SerializedName("end")
    @Expose
    var end: Int? = -1
}
