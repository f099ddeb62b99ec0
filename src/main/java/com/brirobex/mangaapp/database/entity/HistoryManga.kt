/*
 * Room table of manga history, column for column like FavoriteManga but a separate table, so
 * entries in one are independent of the other.
 */
package com.brirobex.mangaapp.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HistoryManga{
    @PrimaryKey
    lateinit var id: String
    lateinit var slug: String
    var title: String? = null
    var image: String? = null
    var date: Double? = null
    var status: Int? = null
    var updatedDate: Double? = null
    var category: String? = null
    var alias: String? = null
    var hits: Int? = null
    var mangaSource: Int? = null
}
