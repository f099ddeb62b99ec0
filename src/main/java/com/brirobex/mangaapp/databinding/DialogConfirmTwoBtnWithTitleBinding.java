/*
 * Declares the view holder for the dialog_confirm_two_btn_with_title layout, exposing four
 * TextViews: btnCancel, btnOk, tvMsg and tvTitle. Its static methods inflate the layout or bind an
 * existing view to return a concrete binding. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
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

public abstract class DialogConfirmTwoBtnWithTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor takes btnCancel, btnOk, tvMsg, tvTitle in that order. All four are
     * TextViews, so a wrong order would still compile but would mislabel the views.
     */
    public DialogConfirmTwoBtnWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogConfirmTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is used for layout params, and the view is added to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths inflate layout dialog_confirm_two_btn_with_title through
        // inflateInternal.
        return ViewDataBinding.<DialogConfirmTwoBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_confirm_two_btn_with_title, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmTwoBtnWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root view unattached.
        return ViewDataBinding.<DialogConfirmTwoBtnWithTitleBinding>inflateInternal(inflater, R.layout.dialog_confirm_two_btn_with_title, null, false, component);
    }

    public static DialogConfirmTwoBtnWithTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmTwoBtnWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound against layout dialog_confirm_two_btn_with_title, and the result is
        // cast to this type.
        return (DialogConfirmTwoBtnWithTitleBinding)bind(component, view, R.layout.dialog_confirm_two_btn_with_title);
    }
}
