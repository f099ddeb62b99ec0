/*
 * Holds the five views of the custom_setting_menu_view layout, one ImageView and four TextViews,
 * and offers inflate and bind entry points that all resolve against that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated forms, which call into the library to create the binding.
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

public abstract class CustomSettingMenuViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnFavorite;

    @NonNull
    public final TextView btnLandscape;

    @NonNull
    public final TextView btnPortrait;

    @NonNull
    public final TextView btnRightLeft;

    @NonNull
    public final TextView btnTopBottom;

    /**
     * Views arrive in alphabetical field order, from btnFavorite through btnTopBottom. The four
     * TextViews share a type, so a caller that swaps them still compiles but stores the wrong
     * views.
     */
    public CustomSettingMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFavorite, TextView btnLandscape, TextView btnPortrait, TextView btnRightLeft, TextView btnTopBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnLandscape = btnLandscape;
        this.btnPortrait = btnPortrait;
        this.btnRightLeft = btnRightLeft;
        this.btnTopBottom = btnTopBottom;
    }

    @NonNull
    public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<CustomSettingMenuViewBinding>inflateInternal(inflater, R.layout.custom_setting_menu_view, root, attachToRoot, component);
    }

    @NonNull
    public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSettingMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<CustomSettingMenuViewBinding>inflateInternal(inflater, R.layout.custom_setting_menu_view, null, false, component);
    }

    public static CustomSettingMenuViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomSettingMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a custom_setting_menu_view layout; the cast
        // narrows the library's result to this type.
        return (CustomSettingMenuViewBinding)bind(component, view, R.layout.custom_setting_menu_view);
    }
}
