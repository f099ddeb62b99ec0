/*
 * Declares the view holder for the dialog_disclaimer layout, exposing four TextViews (btnCancel,
 * btnOk, tvMsg, tvTitle) and one ImageView, imv. Its static inflate and bind methods return a
 * concrete binding for that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class DialogDisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView imv;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order is btnCancel, btnOk, imv, tvMsg, tvTitle. The four TextViews can be
     * swapped without a compile error, so the caller must keep this order.
     */
    public DialogDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, ImageView imv, TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.imv = imv;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params, and attachToRoot decides whether the view is also added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with layout dialog_disclaimer, which fixes
        // the view ids this binding expects.
        return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_disclaimer, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller is left to place the returned root view.
        return ViewDataBinding.<DialogDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_disclaimer, null, false, component);
    }

    public static DialogDisclaimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against layout dialog_disclaimer, and the returned binding is cast to
        // this type.
        return (DialogDisclaimerBinding)bind(component, view, R.layout.dialog_disclaimer);
    }
}
