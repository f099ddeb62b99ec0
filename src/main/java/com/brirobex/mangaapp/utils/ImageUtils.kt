/*
 * Builds full image and thumbnail addresses from the raw image value a manga source returns. Both
 * methods return an empty string for null or empty input, then choose a rule by source. MangaInn
 * values pass through unchanged. MangaHub values get a prefix built by serverUrl. MangaBulu values
 * are unwrapped from a proxy address in getImageUrl but passed through unchanged for thumbnails.
 */
package com.brirobex.mangaapp.utils

import com.brirobex.mangaapp.extras.enums.MangaSource
import com.brirobex.mangaapp.extras.serverUrl

object ImageUtils {

    fun getImageUrl(image: String?, mangaSource: MangaSource): String {
        if (image.isNullOrEmpty()) {
            return ""
        }
        val imageUrl = StringBuilder()
        when (mangaSource) {
            MangaSource.MangaInn -> {
                imageUrl.append(image)
            }
            MangaSource.MangaHub -> {
                imageUrl.append(serverUrl("https://img.mghubcdn.com/file/imghub/")).append(image)
            }
            MangaSource.MangaBulu -> {
                // proxied images carry the real address after the "&url=" parameter
                if (image.contains("proxy") && image.contains("&url=")) {
                    // Adding 5, the length of "&url=", starts the copy just after the parameter,
                    // and lastIndexOf picks the last one, so "x/proxy?a=1&url=y/p.jpg" yields
                    // "y/p.jpg".
                    val indexOfProxyParam = image.lastIndexOf("&url=") + 5
                    imageUrl.append(image.subSequence(indexOfProxyParam, image.length))
                } else {
                    imageUrl.append(image)
                }
            }
        }
        return imageUrl.toString()
    }

    /**
     * get image thumbnail
     */
    fun getThumbImageUrl(image: String?, mangaSource: MangaSource): String {
        if (image.isNullOrEmpty()) {
            return ""
        }
        val imageUrl = StringBuilder()
        when (mangaSource) {
            MangaSource.MangaInn -> {
                imageUrl.append(image)
            }
            MangaSource.MangaHub -> {
                imageUrl.append(serverUrl("https://thumb.mghubcdn.com/") + image)
            }
            MangaSource.MangaBulu -> {
                imageUrl.append(image)
            }
        }
        return imageUrl.toString()
    }
}
