/*
 * Room table recording read chapters by id. Here mangaId carries no foreign key.
 */
package com.brirobex.mangaapp.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ReadChapter{
    @PrimaryKey
    lateinit var id: String
    var mangaId: String? = null
    var mangaSource: Int? = null
}
