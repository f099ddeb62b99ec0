/*
 * Room table of downloaded manga, keyed by id, which DownloadChapter rows reference and are
 * deleted with.
 */
package com.brirobex.mangaapp.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DownloadManga{
    @PrimaryKey
    lateinit var id: String
    var title: String? = null
    var image: String? = null
    var date: Double? = null
    var slug: String? = null
    var mangaSource: Int? = null
}
