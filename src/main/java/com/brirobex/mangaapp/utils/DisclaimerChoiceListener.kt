/*
 * Reports the disclaimer answer: index 0 passes true and index 1 passes false to the callback, and
 * then the dialog is dismissed.
 */
package com.brirobex.mangaapp.utils

import android.app.Dialog
import android.view.View

class DisclaimerChoiceListener(
    private val index: Int,
    private val callback: (Boolean) -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Other indexes leave the dialog open.
        when (index) {
            0 -> {
                callback(true)
                dialog.dismiss()
            }

            1 -> {
                callback(false)
                dialog.dismiss()
            }
        }
    }
}
