/*
 * Describes one reader row: either a page, holding a chapter and an index into its image list, or
 * an ad built with no arguments. The image and offlineImage getters turn that index into an online
 * URL or a cached-file path each time they are read.
 */
package com.brirobex.mangaapp.ui.list.content_viewer

import com.brirobex.mangaapp.app_model.ChapterDetails
import com.brirobex.mangaapp.extras.controller.FileController
import com.brirobex.mangaapp.utils.ImageUtils

class ContentItemData {
    var chapterDetails: ChapterDetails? = null
    var imagePosition: Int? = null
    var itemType: Int


    /**
     * Page row; itemType is fixed here to TYPE_ITEM_CONTENT.
     */
    constructor(chapterDetails: ChapterDetails?, imagePosition: Int) {
        this.chapterDetails = chapterDetails
        this.imagePosition = imagePosition
        this.itemType = ContentAdapter.TYPE_ITEM_CONTENT
    }

    /**
     * Ad row; chapterDetails and imagePosition stay null.
     */
    constructor() {
        this.itemType = ContentAdapter.TYPE_ITEM_ADS
    }

    val image: String?
        get() {
            // The index must be below the image count; for example, with 10 images, index 9 passes
            // and index 10 returns the fallback.
            if (imagePosition != null && (chapterDetails?.images?.size ?: 0) > imagePosition!!) {
                val imgUrl = chapterDetails?.images?.get(imagePosition!!)?.url
                return ImageUtils.getImageUrl(imgUrl, chapterDetails!!.mangaSource)
            }

            return ""
        }

    val offlineImage: String?
        get() {
            if (imagePosition != null && (chapterDetails?.images?.size ?: 0) > imagePosition!!) {
                // Prefixes the image's url with the cache directory path.
                return FileController.instance.imageCachePath + chapterDetails?.images?.get(imagePosition!!)?.url
            }

            return ""
        }
}
