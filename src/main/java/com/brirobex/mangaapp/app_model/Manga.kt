/*
 * Holds one manga's details as a parcelable model and adds helpers for chapter lookup and display
 * strings. Chapters are kept in a list where the next chapter sits one index before the current
 * one. Each chapter lookup scans that list from the start and returns the first match. The text
 * properties are computed on each read and are not written to the parcel. statusText reads strings
 * through MyApplication.instance().
 */
package com.brirobex.mangaapp.app_model

import android.os.Parcelable
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.enums.MangaStatus
import com.brirobex.mangaapp.services.model.BaseModel
import com.brirobex.mangaapp.utils.ImageUtils
import com.brirobex.mangaapp.utils.TimeUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Manga(
        var id: String,
        var url: String?,
        var mangaSource: MangaSource,
        var title: String?,
        var image: String?,
        var status: MangaStatus?,
        var description: String?,
        var latestChapter: Double?,
        var category: List<String>?,
        var author: String?,
        var artist: String?,
        var createdDate: Double?,
        var createdDateStr: String?,
        var updatedDate: Double?,
        var updatedDateStr: String?,
        var slug: String?,
        var hits: Int?,
        var chapters: List<Chapter>?
) : BaseModel(), Parcelable {

    /**
     * Shorter form that fills only the listed fields. url, description, latestChapter, artist,
     * both created dates, updatedDateStr, hits and chapters start as null. Note that mangaStatus
     * comes before category here but goes into the status slot.
     */
    constructor(
            id: String,
            mangaSource: MangaSource,
            title: String?,
            image: String?,
            author: String?,
            updatedDate: Double?,
            slug: String?,
            mangaStatus: MangaStatus?,
            category: List<String>?
    ) : this(
            id,
            null,
            mangaSource,
            title,
            image,
            mangaStatus,
            null,
            null,
            category,
            author,
            null,
            null,
            null,
            updatedDate,
            null,
            slug,
            null,
            null
    )


    /**
     * Returns the first chapter whose id equals chapterId. A null or blank id, a null chapters
     * list or no match all give null.
     */
    fun findCurrentChapter(chapterId:String?) : Chapter? {
        if(!chapterId.isNullOrBlank()){
            chapters.apply {
                // When chapters is null, this?.indices skips the loop, so the !! inside only runs
                // on a non-null list.
                this?.indices?.forEach { index ->
                    if(chapterId == this!![index].id){
                        // This return leaves findCurrentChapter itself, not just the forEach
                        // lambda.
                        return this!![index]
                    }
                }
            }
        }
        return null
    }

    // The next chapter is the one stored at the preceding index
    fun findNextChapterByChapterId(chapterId:String?) : Chapter? {
        if(!chapterId.isNullOrBlank()){
            chapters.apply {
                this?.indices?.forEach { index ->
                    if(chapterId == this!![index].id &&
                            index - 1 >= 0)
                    {
                        // For example, with chapters [c3, c2, c1], c2's id returns c3, while a
                        // match at index 0 gives null.
                        return this!![index - 1]
                    }
                }
            }
        }
        return null
    }

    /**
     * Like the id lookup, but compares number as plain strings, so "10" does not match "10.0". A
     * blank but non-empty number still gets scanned.
     */
    fun findNextChapterByNumber(chapterNumber:String?) : Chapter?{
        if(!chapterNumber.isNullOrEmpty()){
            chapters.apply {
                this?.indices?.forEach { index ->
                    if(chapterNumber == this!![index].number &&
                            index - 1 >= 0){
                        return this!![index - 1]
                    }
                }
            }
        }
        return null;
    }

    /**
     * Joins categories with commas and no spaces, so ["Action","Drama"] gives "Action,Drama". A
     * null or empty list gives null, not "".
     */
    val categoryStr: String? get() {
        if(category.isNullOrEmpty())
            return null

        var categoryStr = ""
        category!!.size.apply {
            for (i in 0 until this) {
                categoryStr += category!![i]
                // Adds a comma only between items, never after the last one.
                if (i + 1 < category!!.size) {
                    categoryStr += ","
                }
            }
        }

        return categoryStr
    }

    val imageUrl: String get() {
        return ImageUtils.getThumbImageUrl(image, mangaSource)
    }

    val updatedTime: String get() {
        // A null updatedDate gives "" so callers always get a String.
        if(updatedDate != null)
            return TimeUtils.getDateTimeFromMilliseconds(updatedDate)
        return ""
    }

    /**
     * A null status and any value not listed both map to status_unknown.
     */
    val statusText: String get() =
        when (status) {
            null -> MyApplication.instance().getString(R.string.status_unknown)
            MangaStatus.COMPLETED -> MyApplication.instance().getString(R.string.manga_item_completed)
            MangaStatus.ONGOING -> MyApplication.instance().getString(R.string.manga_item_ongoing)
            MangaStatus.SUSPENDED -> MyApplication.instance().getString(R.string.manga_item_suspended)
            else -> MyApplication.instance().getString(R.string.status_unknown)
        }
}
