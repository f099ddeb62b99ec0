/*
 * Pairs a page title with its url so chapter pages can be parcelled.
 */
package com.brirobex.mangaapp.app_model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Image (val title :String, val url :String) : Parcelable
