/*
 * Reports OK as true and Cancel as false along with the dialog, and leaves dismissal to the
 * callback; other indexes do nothing.
 */
package com.brirobex.mangaapp.utils

import android.app.Dialog
import android.view.View

class ForceChoiceListener(
    private val index: Int,
    private val callback: (Boolean, Dialog) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> callback(true, dialog)

            1 -> callback(false, dialog)
        }
    }
}
