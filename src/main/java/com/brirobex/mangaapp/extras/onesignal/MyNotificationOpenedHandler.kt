/*
 * OneSignal handler for taps: it ignores the open result and restarts the UI from the application
 * context.
 */
package com.brirobex.mangaapp.extras.onesignal

import android.content.Intent
import com.brirobex.mangaapp.MyApplication
import com.brirobex.mangaapp.ui.activity.splash.SplashActivity
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

/**
 * A tapped notification starts the app from the splash screen.
 */
class MyNotificationOpenedHandler : OneSignal.NotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenResult) {
        val context = MyApplication.instance()
        // The application context has no task, so NEW_TASK is required; CLEAR_TASK removes the
        // activities already in that task.
        context.startActivity(SplashActivity.createIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
