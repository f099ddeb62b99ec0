/*
 * Models one chapter's id, title, page images and manga source as a parcelable object. The
 * secondary constructors set position and chapter list to null, and the page accessors index into
 * images to return the stored url or one built by ImageUtils with the source.
 */
package com.brirobex.mangaapp.app_model

import android.os.Parcelable
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.services.model.BaseModel
import com.brirobex.mangaapp.utils.ImageUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChapterDetails (
    var chapterId :String,
    var title :String?,
    var images :List<Image>,
    var chapterPosition :Long?,
    var chapters :List<Chapter>?,
    var slug :String?=null,
    var mangaSource : MangaSource ) : BaseModel(), Parcelable{

    /**
     * Slug keeps its default null, so mangaSource must be passed by name after the defaulted
     * parameter.
     */
    constructor(chapterId: String, title: String?, images: List<Image>, mangaSource: MangaSource):
            this(chapterId,title,images,null,null, mangaSource =mangaSource)


    constructor(chapterId: String, title: String?, images: List<Image>,slug:String?, mangaSource: MangaSource):
            this(chapterId,title,images,null,null,slug,mangaSource)

    fun getImageName(pos :Int) :String{
        // An empty image list gives an empty name instead of indexing.
        if(images.isEmpty()){
            return ""
        }
        return images[pos].url
    }

    fun getImageUrl(pos :Int) :String{
        return ImageUtils.getImageUrl(images[pos].url,mangaSource)
    }

}
