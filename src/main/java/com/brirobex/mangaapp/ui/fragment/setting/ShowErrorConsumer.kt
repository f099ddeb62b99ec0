/*
 * Turns an error given to an Rx subscriber into a snackbar with its message, and shows nothing
 * when the message is null.
 */
package com.brirobex.mangaapp.ui.fragment.setting

import android.content.Context
import com.brirobex.mangaapp.utils.SnackBarUtils
import io.reactivex.functions.Consumer

internal class ShowErrorConsumer<T>(private val context: Context) : Consumer<Any> {
    override fun accept(t: Any) {
        val message = (t as Throwable).message

        message?.let {
            SnackBarUtils.showGeneralNotify(context, message)
        }
    }
}
