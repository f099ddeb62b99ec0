/*
 * Declares the view holder for the dialog_confirm_one_btn_with_title layout, exposing four
 * TextViews: btnOk, tvMsg, tvSubMsg and tvTitle. Its static inflate and bind methods return a
 * concrete binding for that layout. Each overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class DialogConfirmOneBtnWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSubMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The four views arrive in the order btnOk, tvMsg, tvSubMsg, tvTitle. A subclass that passes
     * them in any other order would put views into the wrong fields.
     */
    public DialogConfirmOneBtnWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, TextView tvMsg, TextView tvSubMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
        this.tvSubMsg = tvSubMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmOneBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmOneBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout dialog_confirm_one_btn_with_title and returns it as this
        // binding type.
        return ViewDataBinding.<DialogConfirmOneBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_confirm_one_btn_with_title, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmOneBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmOneBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<DialogConfirmOneBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_confirm_one_btn_with_title, null, false, component);
    }

    public static DialogConfirmOneBtnWithTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmOneBtnWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The existing view is bound against layout dialog_confirm_one_btn_with_title, and the
        // result is cast to this type.
        return (DialogConfirmOneBtnWithTitleBinding)bind(component, view, R.layout.dialog_confirm_one_btn_with_title);
    }
}
