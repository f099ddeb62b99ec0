/*
 * Typed binding for the item_spinner_dropdown layout that exposes its TextView as text1. The
 * inflate overloads create the view tree and the bind overloads wrap an existing root. Both pass
 * DataBindingUtil's default component when none is given, and the library returns the concrete
 * subclass cast to this type.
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

public abstract class ItemSpinnerDropdownBinding extends ViewDataBinding {
    /**
     * The layout's root view, stored by the constructor and never reassigned.
     */
    @NonNull
    public final TextView text1;

    public ItemSpinnerDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the parent only supplies layout params unless
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_dropdown, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemSpinnerDropdownBinding>inflateInternal(inflater, R.layout.item_spinner_dropdown, null, false, component);
    }

    public static ItemSpinnerDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root of an item_spinner_dropdown layout for the cast to hold.
        return (ItemSpinnerDropdownBinding)bind(component, view, R.layout.item_spinner_dropdown);
    }
}
