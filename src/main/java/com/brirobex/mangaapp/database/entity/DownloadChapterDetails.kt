/*
 * Room table of detail rows for downloaded chapters, each linked through chapterId to a
 * DownloadChapter, so a manga's deletion cascades through its chapters down to these rows.
 */
package com.brirobex.mangaapp.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DownloadChapter::class,
            parentColumns = ["id"],
            childColumns = ["chapterId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ]
)
class DownloadChapterDetails {
    @PrimaryKey
    lateinit var chapterDetailsId: String
    var title: String? = null
    lateinit var chapterId: String
    /**
     * Stored as a column here, unlike DownloadChapter's ignored isDownloaded.
     */
    var isDownloaded = false
    var mangaSource: Int? = null
}
