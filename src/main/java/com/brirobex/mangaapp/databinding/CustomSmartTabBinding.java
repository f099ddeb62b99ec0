/*
 * Gives typed access to the single TextView of the custom_smart_tab layout and the static ways to
 * obtain it. The inflate overloads create the layout through inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default one.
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

public abstract class CustomSmartTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView customText;

    /**
     * _localFieldCount is forwarded to the superclass; customText is stored once and never
     * reassigned.
     */
    public CustomSmartTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customText = customText;
    }

    @NonNull
    public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and becomes the inflated view's parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomSmartTabBinding>inflateInternal(inflater, R.layout.custom_smart_tab, root, attachToRoot, component);
    }

    @NonNull
    public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomSmartTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view: no parent and no attachment.
        return ViewDataBinding.<CustomSmartTabBinding>inflateInternal(inflater, R.layout.custom_smart_tab, null, false, component);
    }

    public static CustomSmartTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomSmartTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a custom_smart_tab layout; the cast narrows the library's
        // result.
        return (CustomSmartTabBinding)bind(component, view, R.layout.custom_smart_tab);
    }
}
