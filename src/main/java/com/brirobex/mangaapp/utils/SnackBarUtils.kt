/*
 * Shows styled snackbars through the Snacky builder. Each public show method takes its text as a
 * string resource or a string, and turns the text color resource into a color through
 * DeprecatedUtils.getResourceColor. It attaches the snackbar to an activity or a view, sets a
 * duration, styles the builder with applySnackBarType, and shows the result through
 * showSnackbarSafely. The showGeneral methods cast a Context to Activity and show white, centered
 * text in the INFO or ERROR style.
 */
package com.brirobex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.SnackBarType
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.logger.Logger
import de.mateware.snacky.Snacky

object SnackBarUtils {
    /**
     * NORMAL leaves the builder's default look; every other type maps to the matching Snacky
     * style.
     */
    private fun applySnackBarType(builder: Snacky.Builder, type: SnackBarType) {
        when (type) {
            SnackBarType.NORMAL -> {
            }
            SnackBarType.SUCCESS -> builder.success()
            SnackBarType.ERROR -> builder.error()
            SnackBarType.INFO -> builder.info()
            SnackBarType.WARNING -> builder.warning()
        }
    }


    /**
     * An exception thrown by show is caught and logged only if it has a message, so a failed
     * display never reaches the caller.
     */
    private fun showSnackbarSafely(snackbar: Snackbar) {
        try {
            snackbar.show()
        } catch (ex: Exception) {
            if (ex.message != null) {
                Logger.e(ex.message!!)
            }
        }

    }

    fun showLongSnackBar(activity: Activity, text: Int, textColor: Int, isCenterText: Boolean, snackBarType: SnackBarType) {

        // Text is resolved through the activity's base context; textColor is a color resource id,
        // not a color value.
        val context = activity.baseContext

        val builder = Snacky.builder()
                .setActivity(activity)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setDuration(Snackbar.LENGTH_LONG)

        if (isCenterText) {
            builder.centerText()
        }
        // The style is applied before build, so the snackbar is created with it.
        applySnackBarType(builder, snackBarType)

        val snackbar = builder.build()
        showSnackbarSafely(snackbar)

    }

    /**
     * Attaches to the given view instead of an activity, resolves the text through the view's
     * context, and uses Snacky.LENGTH_SHORT.
     */
    fun showSnackBar(view: View, text: Int, textColor: Int, isCenterText: Boolean, snackBarType: SnackBarType) {

        val context = view.context
        val builder = Snacky.builder()
                .setView(view)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setDuration(Snacky.LENGTH_SHORT)

        if (isCenterText) {
            builder.centerText()
        }
        SnackBarUtils.applySnackBarType(builder, snackBarType)

        val snackbar = builder.build()
        SnackBarUtils.showSnackbarSafely(snackbar)

    }

    /**
     * Because of LENGTH_INDEFINITE the snackbar stays until it is dismissed, and there is no
     * centerText option here. actionColor goes to Snacky as given, while textColor is looked up as
     * a resource.
     */
    fun showIndenfiniteSnackBarWithAction(activity: Activity, text: Int, textColor: Int, actionText: Int,
                                          actionColor: Int, onClickListener: View.OnClickListener, snackBarType: SnackBarType) {

        val context = activity.baseContext
        val builder = Snacky.builder()
                .setActivity(activity)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setActionText(context.getString(actionText))
                .setActionTextColor(actionColor)
                .setActionClickListener(onClickListener)
                .setDuration(Snackbar.LENGTH_INDEFINITE)


        SnackBarUtils.applySnackBarType(builder, snackBarType)

        val snackbar = builder.build()
        SnackBarUtils.showSnackbarSafely(snackbar)
    }

    /**
     * Short snackbar attached to an activity, with text from a string resource; the Int
     * showGeneralNotify ends here.
     */
    fun showSnackBar(activity: Activity, text: Int, textColor: Int, isCenterText: Boolean, snackBarType: SnackBarType) {
        val context = activity.baseContext
        val builder = Snacky.builder()
                .setActivity(activity)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setDuration(Snacky.LENGTH_SHORT)

        if (isCenterText) {
            builder.centerText()
        }
        applySnackBarType(builder, snackBarType)

        val snackbar = builder.build()
        showSnackbarSafely(snackbar)

    }

    /**
     * Returns quietly for a null context. A context that is not an Activity makes the cast throw,
     * and that exception is swallowed, so nothing is shown.
     */
    fun showGeneralNotify(context: Context?, message: Int) {
        if (context == null) {
            return
        }
        try {
            SnackBarUtils.showSnackBar(context as Activity, message, R.color.colorWhite, true, SnackBarType.INFO)
        } catch (e: Exception) {
        }

    }

    /**
     * The context is non-null, so there is no null check; the String message selects the String
     * overload of showSnackBar with the ERROR style.
     */
    fun showGeneralError(context: Context, message: String) {
        try {
            SnackBarUtils.showSnackBar(context as Activity, message, R.color.colorWhite, true, SnackBarType.ERROR)
        } catch (e: Exception) {
        }

    }

    /**
     * Same as the Int showGeneralNotify, but it goes through showLongSnackBar and so uses
     * LENGTH_LONG.
     */
    fun showLongGeneralNotify(context: Context?, message: Int) {
        if (context == null) {
            return
        }
        try {
            SnackBarUtils.showLongSnackBar(context as Activity, message, R.color.colorWhite, true, SnackBarType.INFO)
        } catch (e: Exception) {
        }

    }

    /**
     * The String message goes to the String showSnackBar overload; null and non-Activity contexts
     * are handled as in the Int version.
     */
    fun showGeneralNotify(context: Context?, message: String) {
        if (context == null) {
            return
        }
        try {
            SnackBarUtils.showSnackBar(context as Activity, message, R.color.colorWhite, true, SnackBarType.INFO)
        } catch (e: Exception) {
        }

    }

    /**
     * Action snackbar attached to a view; the action text id is handed to Snacky as it is, while
     * the Activity version below resolves it with getString first.
     */
    fun showSnackBarWithAction(view: View, text: Int, textColor: Int, actionText: Int, actionColor: Int,
                               onClickListener: View.OnClickListener, snackBarType: SnackBarType) {
        val context = view.context
        val builder = Snacky.builder()
                .setView(view)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setActionText(actionText)
                .setActionTextColor(actionColor)
                .setActionClickListener(onClickListener)
                .setDuration(Snacky.LENGTH_SHORT)

        SnackBarUtils.applySnackBarType(builder, snackBarType)
        val snackbar = builder.build()
        SnackBarUtils.showSnackbarSafely(snackbar)
    }

    fun showSnackBarWithAction(activity: Activity, text: Int, textColor: Int, actionText: Int, actionColor: Int,
                               onClickListener: View.OnClickListener, snackBarType: SnackBarType) {
        val context = activity.baseContext

        val builder = Snacky.builder()
                .setActivity(activity)
                .setText(context.getString(text))
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setActionText(context.getString(actionText))
                .setActionTextColor(actionColor)
                .setActionClickListener(onClickListener)
                .setDuration(Snacky.LENGTH_SHORT)

        SnackBarUtils.applySnackBarType(builder, snackBarType)
        val snackbar = builder.build()
        SnackBarUtils.showSnackbarSafely(snackbar)

    }

    /**
     * Takes the text as a literal string, so no context lookup is needed; showGeneralError and the
     * String showGeneralNotify end here.
     */
    fun showSnackBar(activity: Activity, text: String, textColor: Int, isCenterText: Boolean, snackBarType: SnackBarType) {
        val builder = Snacky.builder()
                .setActivity(activity)
                .setText(text)
                .setTextColor(DeprecatedUtils.getResourceColor(textColor))
                .setDuration(Snacky.LENGTH_SHORT)

        if (isCenterText) {
            builder.centerText()
        }
        applySnackBarType(builder, snackBarType)
        val snackbar = builder.build()
        showSnackbarSafely(snackbar)

    }
}
