/*
 * Shows, updates and removes download progress notifications on one low-importance channel.
 * createDownloadProgressNotification posts a notification at zero progress, keeps its builder in
 * activeNotifications under a random id, and returns that id. Callers pass the id to
 * updateDownloadProgressNotification while the work runs and to removeDownloadProgressNotification
 * when it ends. Updates reuse the stored builder, so the title and icon persist and only the
 * progress and text change.
 */
package com.brirobex.mangaapp.extras.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.utils.IntUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationController {

    private val channelId = "manga_app_download"

    /**
     * Scale of the progress bar, so progress values are read out of 100; a value of 40 shows the
     * bar at 40 percent.
     */
    private val maxProgress = 100

    private var channelName: String
    private var downloadTitle: String
    private var progressText: String

    /**
     * Builders keyed by notification id. An entry lives from create until remove, and an id drawn
     * twice replaces the earlier entry.
     */
    private val activeNotifications = HashMap<Int, NotificationCompat.Builder>()

    @Inject
    lateinit var context: Context

    companion object {
        val instance: NotificationController by lazy { NotificationControllerHolder.instance }
    }

    private object NotificationControllerHolder {
        val instance = NotificationController()
    }

    private val notificationManager: NotificationManager

    init {
        MyApplication.instance().appComponent.inject(this)

        channelName = context.getString(R.string.notification_change_name)
        downloadTitle = context.getString(R.string.notification_download)
        progressText = context.getString(R.string.notification_download_in_progress)

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun createDownloadProgressNotification(title: String?) : Int {
        val notificationId = IntUtils.getRandomNumber(0, Int.MAX_VALUE)

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(downloadTitle)
            .setContentText(progressText)
            .setSmallIcon(R.drawable.ic_stat_file_download)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // Create the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, and creating one whose id already exists keeps a
            // single channel, so repeating this for each download adds nothing new.
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(channelId, channelName, importance).apply {
                description = context.getString(R.string.notification_channel_description)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        NotificationManagerCompat.from(context).apply {
            // A null title is rendered as the word null by the string template.
            notificationBuilder.setProgress(maxProgress, 0, false)
                .setContentTitle("$downloadTitle $title")
                .setContentText(progressText)
            notify(notificationId, notificationBuilder.build())
        }

        // Store the notification builder in the map
        activeNotifications[notificationId] = notificationBuilder

        // Return the notification ID
        return notificationId
    }

    fun removeDownloadProgressNotification(notificationId: Int) {
        // Retrieve the notification builder and take it out of the map
        val notificationBuilder = activeNotifications.remove(notificationId)
        if (notificationBuilder != null) {
            // Remove the progress bar from the notification
            NotificationManagerCompat.from(context).apply {
                // A maximum of 0 with indeterminate set to false removes the bar, leaving only the
                // completion text.
                notificationBuilder.setProgress(0, 0, false)
                    .setContentText(context.getString(R.string.notification_download_complete))
                notify(notificationId, notificationBuilder.build())
            }
        }

        // Cancels one second later whether or not the id was in the map. The cancel runs inside
        // map on the timer's computation scheduler, before observeOn takes effect.
        Observable.timer(1000L, TimeUnit.MILLISECONDS).map {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun updateDownloadProgressNotification(notificationId: Int, progress: Int) {
        // Retrieve the notification builder from the map
        val notificationBuilder = activeNotifications[notificationId]
        // Ids that were never created or were already removed are ignored.
        if (notificationBuilder != null) {
            // Update the progress value for the download
            NotificationManagerCompat.from(context).apply {
                notificationBuilder.setProgress(maxProgress, progress, false)
                    .setContentText(progressText)
                notify(notificationId, notificationBuilder.build())
            }
        }
    }
}
