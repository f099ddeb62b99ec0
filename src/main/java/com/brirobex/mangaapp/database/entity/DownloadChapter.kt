/*
 * Room table of downloaded chapters, each linked through mangaId to a DownloadManga row, so
 * deleting that manga or changing its id cascades to its chapters.
 */
package com.brirobex.mangaapp.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DownloadManga::class,
            parentColumns = ["id"],
            childColumns = ["mangaId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
class DownloadChapter {
    @PrimaryKey
    lateinit var id: String
    var title: String? = null
    var number: String? = null
    var date: Double? = null
    lateinit var mangaId: String
    var mangaSource: Int? = null

    @Ignore
    var isDownloaded = false

    @Ignore
    var chapterDetails: List<DownloadChapterDetails>? = null
}
