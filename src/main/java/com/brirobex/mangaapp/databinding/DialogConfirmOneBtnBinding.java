/*
 * Declares the view holder for the dialog_confirm_one_btn layout, exposing three TextViews: btnOk,
 * tvMsg and tvSubMsg. Its static inflate and bind methods produce a concrete binding. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes a component.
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

public abstract class DialogConfirmOneBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSubMsg;

    /**
     * The parameter order is btnOk, tvMsg, tvSubMsg, and the concrete subclass must pass its views
     * in exactly this order.
     */
    public DialogConfirmOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, TextView tvMsg, TextView tvSubMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
        this.tvSubMsg = tvSubMsg;
    }

    @NonNull
    public static DialogConfirmOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout params. attachToRoot decides whether the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with layout dialog_confirm_one_btn.
        return ViewDataBinding.<DialogConfirmOneBtnBinding>inflateInternal(inflater, R.layout.dialog_confirm_one_btn, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmOneBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the dialog view is returned unattached.
        return ViewDataBinding.<DialogConfirmOneBtnBinding>inflateInternal(inflater, R.layout.dialog_confirm_one_btn, null, false, component);
    }

    public static DialogConfirmOneBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmOneBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // bind pairs the existing view with layout dialog_confirm_one_btn and casts the returned
        // binding.
        return (DialogConfirmOneBtnBinding)bind(component, view, R.layout.dialog_confirm_one_btn);
    }
}
