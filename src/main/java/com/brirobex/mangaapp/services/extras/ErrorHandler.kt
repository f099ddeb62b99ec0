package com.brirobex.mangaapp.services.extras

import android.content.Context
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.TrackingEvent
import com.brirobex.mangaapp.utils.SnackBarUtils
import com.orhanobut.logger.Logger
import java.io.IOException

object ErrorHandler {
    /**
     * Network failures show the no-network notice; anything else shows its message and is tracked.
     * A null or non-Activity context shows nothing, and nothing here ever throws.
     */
    fun showError(throwable: Throwable, context: Context?) {
        try {
            val message = throwable.message ?: throwable.toString()
            Logger.e(message)
            if (throwable is IOException) {
                SnackBarUtils.showGeneralNotify(context, R.string.notify_no_network)
            } else {
                context?.let { SnackBarUtils.showGeneralError(it, message) }
                TrackingEvent.instance.unknownError(message)
            }
        } catch (e: Exception) {
        }
    }
}
