/*
 * Groups stateless Android UI helpers for the soft keyboard, focus, toasts, activity restarts,
 * theme and color setup, theme attribute lookup, flexbox tags and dialog fragments.
 * addKeyboardEvents walks a view tree and gives each EditText a FocusLostListener. When a field
 * loses focus, that listener calls hasOtherFocusedEditText on the root and hides the keyboard only
 * if no other EditText under the root has focus. setAppColor and setAppTheme read the user's
 * choice from Hawk and fall back to ORANGE and LIGHT when nothing is stored. setTheme only affects
 * views inflated after the call.
 */
package com.brirobex.mangaapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brirobex.mangaapp.R
import com.brirobex.mangaapp.extras.enums.AppColor
import com.brirobex.mangaapp.extras.enums.AppTheme
import com.brirobex.mangaapp.extras.enums.SharePrefs
import com.brirobex.mangaapp.ui.activity.BaseAppCompatActivity
import com.brirobex.mangaapp.ui.customview.TagView
import com.google.android.flexbox.FlexboxLayout
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

object UIUtils {
    fun hideSoftKeyboard(activity: Activity?) {
        if (activity == null) {
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find EditText to close keyboard
        if (activity.currentFocus != null) {
            // The window token comes from the currently focused view, so with no focused view
            // nothing is hidden.
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }

    fun hideSoftKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(context: Context?) {
        if (context == null) {
            return
        }
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard state, so calling this while the keyboard is already
        // up hides it instead of showing it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showSoftKeyboard(editText: EditText, context: Context?) {
        if (context == null) {
            return
        }
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showSoftKeyboardDelay(editText: EditText, context: Context?) {
        if (context == null) {
            return
        }
        editText.requestFocus()
        // The field takes focus at once, but the show request runs 700 ms later on the main thread
        // through ShowKeyboardFunction. The emitted value is ignored, and an error is logged only
        // when it carries a message.
        Observable.timer(700, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(ShowKeyboardFunction<Any, Any?>(context, editText))
            .subscribe({ }, { e -> if (e.message != null) Logger.e(e.message!!) })
    }

    fun clearDialogFocus(activity: Activity, dialogLayout: View) {
        // Making the layout focusable in touch mode lets requestFocus pull focus away from any
        // EditText. The keyboard is then hidden using the layout's window token.
        dialogLayout.isFocusable = true
        dialogLayout.isFocusableInTouchMode = true
        dialogLayout.requestFocus()
        hideSoftKeyboard(activity, dialogLayout)
    }

    fun clearFocus(activity: Activity, layout: View) {
        clearFocus(activity, layout, true)
    }

    fun clearFocus(activity: Activity, layout: View, hideKeyboard: Boolean) {
        layout.isFocusable = true
        layout.isFocusableInTouchMode = true
        layout.requestFocus()
        if (hideKeyboard) {
            hideSoftKeyboard(activity, layout)
        }
    }

    /**
     * Clears the focus of the given EditText and moves it to the activity's root layout.
     */
    fun clearFocus(editText: EditText, activity: BaseAppCompatActivity) {
        editText.clearFocus()
        // The root of the activity's binding receives the focus; the assertion throws if binding
        // is null.
        clearFocus(activity, activity.binding!!.root, true /*hideKeyboard*/)
    }

    fun addKeyboardEvents(
        activity: BaseAppCompatActivity,
        rootLayout: View,
        view: View
    ) {
        // The recursion is depth first. An EditText is not a ViewGroup, so each view matches at
        // most one branch. Any focus listener already set on an EditText is replaced.
        if (view is EditText) {
            view.onFocusChangeListener =
                FocusLostListener(rootLayout, view, activity)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                addKeyboardEvents(activity, rootLayout, child)
            }
        }
    }

    fun removeKeyboardEvents(view: View?) {
        if (view == null) {
            return
        }
        if (view is EditText) {
            // This clears every focus listener on each EditText, including ones not set by
            // addKeyboardEvents.
            view.onFocusChangeListener = null
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                removeKeyboardEvents(child)
            }
        }
    }

    /**
     * Show Toast in short time.
     */
    fun showToast(context: Context?, content: Int) {
        // Any exception thrown while building or showing the toast is logged instead of rethrown,
        // and it is dropped silently if it has no message. The three toast helpers below follow
        // the same pattern.
        try {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            if (e.message != null) Logger.e(e.message!!)
        }
    }

    fun showLongToast(context: Context?, content: Int) {
        try {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            if (e.message != null) Logger.e(e.message!!)
        }
    }

    fun showToast(context: Context?, content: String) {
        try {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            if (e.message != null) Logger.e(e.message!!)
        }
    }

    fun showLongToast(context: Context?, content: String) {
        try {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            if (e.message != null) Logger.e(e.message!!)
        }
    }

    fun restartActivity(activity: BaseAppCompatActivity?) {
        if (activity != null) {
            val intent = activity.intent
            // The transition is disabled both before and after finish, and NO_ANIMATION is set, so
            // the relaunch shows no animation. The same intent is reused, so its extras carry over
            // to the new instance.
            activity.overridePendingTransition(0, 0)
            intent?.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }
    }

    fun setAppColor(activity: BaseAppCompatActivity?) {
        // Hawk returns ORANGE when no color has been saved. Color values with no branch below
        // leave the current theme unchanged.
        val appColor: AppColor? = Hawk.get(SharePrefs.SETTING_APP_COLOR.value, AppColor.ORANGE)
        if (activity != null && appColor != null) {
            when (appColor) {
                AppColor.ORANGE -> activity.setTheme(R.style.App_Theme_Orange)
                AppColor.RED -> activity.setTheme(R.style.App_Theme_Red)
                AppColor.YELLOW -> activity.setTheme(R.style.App_Theme_Yellow)
                AppColor.BLUE -> activity.setTheme(R.style.App_Theme_Blue)
                AppColor.PINK -> activity.setTheme(R.style.App_Theme_Pink)
                AppColor.GREEN -> activity.setTheme(R.style.App_Theme_Green)
                else -> {}
            }
        }
    }

    fun setAppTheme() {
        val appTheme: AppTheme? = Hawk.get(SharePrefs.SETTING_APP_THEME.value, AppTheme.LIGHT)
        if (appTheme != null) {
            when (appTheme) {
                // setDefaultNightMode applies to the whole app, not just one activity. Values
                // other than DARK and LIGHT keep the current mode.
                AppTheme.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                AppTheme.LIGHT -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                else-> {}
            }
        }
    }

    fun getColor(attrColor: Int, context: Context?): Int? {
        if (context != null) {
            val typedValue = TypedValue()
            val theme: Resources.Theme = context.theme
            // Passing true resolves references, so data holds the final color value. The Boolean
            // result is not checked, so an unresolved attribute returns the TypedValue's initial
            // data, which is 0. Null is returned only when context is null.
            theme.resolveAttribute(attrColor, typedValue, true)
            return typedValue.data
        }
        return null
    }

    fun hasOtherFocusedEditText(view: View, target: EditText): Boolean {
        var hasOtherFocusEditText = false
        // The target itself is never counted, because as an EditText it fails the first test and
        // is not a ViewGroup. Example: a root holding [target, other], with other focused, returns
        // false for target, then true for other, and the loop breaks.
        if (view !== target && view is EditText) {
            hasOtherFocusEditText = view.hasFocus()
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                hasOtherFocusEditText = hasOtherFocusEditText or hasOtherFocusedEditText(
                    view.getChildAt(i),
                    target
                )
                if (hasOtherFocusEditText) {
                    break
                }
            }
        }
        return hasOtherFocusEditText
    }

    fun addTagIntoFlexBox(flexBoxLayout: FlexboxLayout, tag: String?, context: Context?) {
        // TextUtils.isEmpty is true for null, so tag is non-null at the assertion. An empty or
        // null tag adds nothing.
        if (context != null && !TextUtils.isEmpty(tag)) {
            val tagView = TagView(context)
            tagView.bind(tag!!)
            flexBoxLayout.addView(tagView)
        }
    }

    class FocusLostListener(
        private val rootLayout: View,
        private val target: View,
        private val activity: BaseAppCompatActivity
    ) :
        View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // addKeyboardEvents only builds this listener with an EditText target, which the cast
            // relies on. Moving from one field straight to another keeps the keyboard open,
            // because the other field is found focused.
            if (!hasFocus && !hasOtherFocusedEditText(
                    rootLayout,
                    target as EditText
                )
            ) {
                hideSoftKeyboard(activity, v)
            }
        }
    }

    /**
     * The input value t is ignored. The Boolean from showSoftInput is returned through an
     * unchecked cast to R, which succeeds for the Any? used in showSoftKeyboardDelay.
     */
    class ShowKeyboardFunction<T, R>(private val context: Context, private val text: EditText) :
        Function<T, R> {
        @Throws(Exception::class)
        override fun apply(t: T & Any): R {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT) as R
        }
    }

    fun showDialogFragment(dialogFragment: DialogFragment, activity: AppCompatActivity, tag: String) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Removing a fragment with the same tag in the same transaction keeps at most one dialog
        // per tag. Adding to the back stack lets Back pop the dialog. show adds the dialog and
        // commits the transaction.
        val prev = activity.supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)
        dialogFragment.show(transaction, tag)
    }

    fun showDialogFragment(
        dialogFragment: DialogFragment,
        parent: Fragment,
        tag: String,
        requestCode: Int
    ) {
        val fragmentManager = parent.parentFragmentManager
        // The dialog is shown through the parent's own manager, so it and its target fragment
        // share one FragmentManager. The dialog can then hand results back through targetFragment
        // and requestCode.
        dialogFragment.setTargetFragment(parent, requestCode)
        dialogFragment.show(fragmentManager, tag)
    }
}
