/*
 * Builds and shows modal confirmation dialogs from inflated layouts and wires each one to a
 * listener that reports the user's choice through a lambda from the caller. Every method takes the
 * same path: it returns silently on a null context, inflates a layout, sizes the window to full
 * width and content height, fills the text views and attaches listeners. It then blocks back-press
 * and outside-touch dismissal and shows the dialog. The plain variants dismiss the dialog after
 * the callback, while the force variants pass the Dialog to the callback and leave closing it to
 * the caller.
 */
package com.brirobex.mangaapp.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brirobex.mangaapp.R

/**
 * Holds no state; every call creates its own Dialog, so dialogs never share anything.
 */
object DialogUtils {

    //region 1 Button
    fun showConfirmDialog(
        context: Context?,
        msg: String,
        subMsg: String = "",
        isMsgCenter: Boolean = true,
        callback: () -> Unit
    ) {
        // With a null context nothing is shown and the callback is never invoked.
        context?.let {
            val dialog = Dialog(it)
            // Inflating with a null parent drops the root's layout params, which is why the window
            // size is set explicitly below.
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_confirm_one_btn, null)
            dialog.setContentView(view)
            // Replaces the default window background so only the layout's own background is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window takes the full screen width and a height fitted to the content.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val tvSubMsg: TextView = view.findViewById(R.id.tv_sub_msg)
            val btnOk: TextView = view.findViewById(R.id.btnOk)

            // When false, the text views keep whatever gravity the layout declares.
            if (isMsgCenter) {
                tvMsg.gravity = Gravity.CENTER
                tvSubMsg.gravity = Gravity.CENTER
            }

            // GONE removes the view entirely, so an empty subMsg leaves no blank gap under the
            // message.
            if (subMsg.isEmpty()) {
                tvSubMsg.visibility = View.GONE
            } else {
                tvSubMsg.visibility = View.VISIBLE
            }

            tvMsg.text = msg
            tvSubMsg.text = subMsg
            btnOk.setOnClickListener(ConfirmDismissListener(callback, dialog))
            dialog.window?.setGravity(Gravity.CENTER)
            // Back press and taps outside are ignored, so the button listener is the only path
            // that closes the dialog.
            dialog.setCancelable(false)
            // Any exception thrown by show, for example when the context's window is no longer
            // valid, is swallowed; the dialog then never appears and the callback never runs.
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Same flow as the untitled one-button dialog, but with a layout that also holds tv_title; the
     * title is set as given and is not hidden when empty.
     */
    fun showConfirmDialogWithTitle(
        context: Context?,
        title: String,
        msg: String,
        subMsg: String = "",
        isMsgCenter: Boolean = true,
        callback: () -> Unit
    ) {
        context?.let {
            val dialog = Dialog(it)
            val view =
                LayoutInflater.from(it).inflate(R.layout.dialog_confirm_one_btn_with_title, null)
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val tvSubMsg: TextView = view.findViewById(R.id.tv_sub_msg)
            val btnOk: TextView = view.findViewById(R.id.btnOk)
            // The gravity change covers only the message and sub-message; the title keeps the
            // layout's alignment.
            if (isMsgCenter) {
                tvMsg.gravity = Gravity.CENTER
                tvSubMsg.gravity = Gravity.CENTER
            }

            if (subMsg.isEmpty()) {
                tvSubMsg.visibility = View.GONE
            } else {
                tvSubMsg.visibility = View.VISIBLE
            }

            tvTitle.text = title
            tvMsg.text = msg
            tvSubMsg.text = subMsg
            btnOk.setOnClickListener(ConfirmTitleDismissListener(callback, dialog))
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    //region 1 Button - Force
    fun showForceConfirmDialog(
        context: Context?,
        msg: String,
        isMsgCenter: Boolean = true,
        callback: (dialog: Dialog) -> Unit
    ) {
        context?.let {
            val dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(R.layout.dialog_confirm_one_btn, null)
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Only tv_msg is filled; tv_sub_msg from the shared layout keeps whatever text and
            // visibility the layout declares.
            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val btnOk: TextView = view.findViewById(R.id.btnOk)

            if (isMsgCenter) {
                tvMsg.gravity = Gravity.CENTER
            }

            tvMsg.text = msg

            // ForceOkListener does not dismiss; the callback gets the dialog and must call dismiss
            // itself, otherwise the non-cancelable dialog stays on screen.
            btnOk.setOnClickListener(ForceOkListener(callback, dialog))
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    //region 2 Buttons - With Title
    fun showConfirmDialog(
        context: Context?,
        title: String,
        msg: String,
        cancelBtn: String,
        OkBtn: String,
        callback: (flag: Boolean) -> Unit
    ) {
        // This overload is chosen when four Strings come before the lambda, e.g.
        // showConfirmDialog(ctx, "Title", "Delete?", "No", "Yes") { ok -> }; with three Strings
        // the untitled overload is chosen instead.
        context?.let {
            val dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(
                R.layout.dialog_confirm_two_btn_with_title,
                null
            )
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val tvTitle: TextView = view.findViewById(R.id.tv_title)
            val btnCancel: TextView = view.findViewById(R.id.btnCancel)
            val btnOk: TextView = view.findViewById(R.id.btnOk)

            // Button labels come from the caller and overwrite the layout's defaults.
            btnCancel.text = cancelBtn
            btnOk.text = OkBtn

            tvMsg.text = msg
            tvTitle.text = title
            // Index 0 on OK reports true and index 1 on Cancel reports false; both then dismiss.
            btnOk.setOnClickListener(ConfirmTitleChoiceListener(0, callback, dialog))
            btnCancel.setOnClickListener(ConfirmTitleChoiceListener(1, callback, dialog))

            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    //region 2 Buttons - No Title
    fun showConfirmDialog(
        context: Context?,
        msg: String,
        cancelBtn: String,
        OkBtn: String,
        callback: (flag: Boolean) -> Unit
    ) {
        // Untitled two-button variant: it follows the titled flow but inflates
        // dialog_confirm_two_btn, which has no tv_title.
        context?.let {
            val dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(
                R.layout.dialog_confirm_two_btn,
                null
            )
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val btnCancel: TextView = view.findViewById(R.id.btnCancel)
            val btnOk: TextView =
                view.findViewById(R.id.btnOk)

            btnCancel.text = cancelBtn
            btnOk.text = OkBtn

            tvMsg.text = msg
            // ConfirmChoiceListener behaves like ConfirmTitleChoiceListener: true for OK, false
            // for Cancel, then dismiss.
            btnOk.setOnClickListener(ConfirmChoiceListener(0, callback, dialog))
            btnCancel.setOnClickListener(ConfirmChoiceListener(1, callback, dialog))

            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Two-button force variant: it uses the same layout and labels as the untitled confirm, but
     * the callback receives both the choice and the dialog, and neither button closes it.
     */
    fun showForceConfirmDialog(
        context: Context?,
        msg: String,
        cancelBtn: String,
        OkBtn: String,
        callback: (flag: Boolean, dialog: Dialog) -> Unit
    ) {
        context?.let {
            val dialog = Dialog(it)
            val view = LayoutInflater.from(it).inflate(
                R.layout.dialog_confirm_two_btn,
                null
            )
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val tvMsg: TextView = view.findViewById(R.id.tv_msg)
            val btnCancel: TextView = view.findViewById(R.id.btnCancel)
            val btnOk: TextView =
                view.findViewById(R.id.btnOk)

            btnCancel.text = cancelBtn
            btnOk.text = OkBtn

            tvMsg.text = msg
            // Neither listener dismisses, so a caller can, for example, keep the dialog open on
            // false and dismiss it only on true.
            btnOk.setOnClickListener(ForceChoiceListener(0, callback, dialog))
            btnCancel.setOnClickListener(ForceChoiceListener(1, callback, dialog))

            dialog.window?.setGravity(Gravity.CENTER)
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
    //endregion

    fun showDisclaimerDialog(
        context: Context?,
        callback: (agree: Boolean) -> Unit
    ) {
        context?.let {
            val dialog = Dialog(it)
            // All disclaimer text comes from dialog_disclaimer, since no text view is set here.
            val view = LayoutInflater.from(it).inflate(
                R.layout.dialog_disclaimer,
                null
            )
            dialog.setContentView(view)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val btnCancel: TextView = view.findViewById(R.id.btnCancel)
            val btnOk: TextView = view.findViewById(R.id.btnOk)

            // OK reports agree = true and Cancel reports agree = false, and either click dismisses
            // the dialog.
            btnOk.setOnClickListener(DisclaimerChoiceListener(0, callback, dialog))
            btnCancel.setOnClickListener(DisclaimerChoiceListener(1, callback, dialog))

            dialog.window?.setGravity(Gravity.CENTER)
            // The dialog is not cancelable, so the user must pick one of the two buttons to leave.
            dialog.setCancelable(false)
            try {
                dialog.show()
            } catch (e: Exception) {
            }
        }
    }
}
