/*
 * Click handler for the titled one-button dialog that runs the callback and then dismisses the
 * dialog.
 */
package com.brirobex.mangaapp.utils

import android.app.Dialog
import android.view.View

class ConfirmTitleDismissListener(
    private val callback: () -> Unit,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback()
        dialog.dismiss()
    }
}
