/*
 * OneSignal handler for arriving notifications; it only writes a fixed debug log line and reads
 * nothing from the notification.
 */
package com.brirobex.mangaapp.extras.onesignal

import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.orhanobut.logger.Logger

class MyNotificationReceivedHandler : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification) {
        Logger.d("notification received")
    }
}
