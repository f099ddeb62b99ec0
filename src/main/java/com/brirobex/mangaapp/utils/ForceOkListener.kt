/*
 * Passes its dialog to the callback on click without dismissing it.
 */
package com.brirobex.mangaapp.utils

import android.app.Dialog
import android.view.View

class ForceOkListener(private val callback: (Dialog) -> Unit,
                      private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(dialog)
    }
}
