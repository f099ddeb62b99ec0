/*
 * Parcelable manga chapter with id, url, title, date as number and text, number, slug and source;
 * data-class equality compares all these fields.
 */
package com.brirobex.mangaapp.app_model

import android.os.Parcelable
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.model.BaseModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Chapter(
   var id: String,
    var url: String?,
    var title: String?,
    var date: Double?,
    var dateStr:String?,
    var number: String?,
    var slug: String?,
    var mangaSource: MangaSource
): BaseModel(), Parcelable{

}
