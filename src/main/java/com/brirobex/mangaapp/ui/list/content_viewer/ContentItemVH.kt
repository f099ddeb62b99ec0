/*
 * Presenter bound into page layouts, exposing the row's image URL, or null when the row is absent.
 */
package com.brirobex.mangaapp.ui.list.content_viewer

class ContentItemVH(
    var contentItemData: ContentItemData?, var listener: ContentItemListener?
) {
    val image: String?
        get() {
            if (contentItemData != null) {
                return contentItemData!!.image
            }

            return null
        }
}
