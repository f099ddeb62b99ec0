/*
 * Parcelable category entry with title, optional image, MangaSource and id, so it can travel
 * between Android components in a Bundle.
 */
package com.brirobex.mangaapp.app_model

import android.os.Parcelable
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.utils.ImageUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
class Category(
        var title: String,
        var image: String?,
        var mangaSource: MangaSource,
        var id: String
) : Parcelable {


    /**
     * Built on every read from image and mangaSource; not stored, so it is not parcelled.
     */
    val imageUrl: String
        get() = ImageUtils.getThumbImageUrl(image, mangaSource)
}
