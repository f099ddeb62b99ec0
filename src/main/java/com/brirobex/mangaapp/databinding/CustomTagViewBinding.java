/*
 * Declares the view holder for the custom_tag_view layout, exposing its one TextView as tvTag. Its
 * static methods return a concrete binding, either by inflating that layout or by attaching to a
 * view that is already inflated. Each overload without a component argument fetches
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

public abstract class CustomTagViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTag;

    /**
     * The concrete subclass calls this once it has located the TextView. _localFieldCount is the
     * number of observed fields that subclass tracks.
     */
    public CustomTagViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }

    @NonNull
    public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout custom_tag_view against root and adds the result to root
        // only when attachToRoot is true.
        return ViewDataBinding.<CustomTagViewBinding>inflateInternal(inflater, R.layout.custom_tag_view, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the returned view is detached and takes no layout
        // params from a parent.
        return ViewDataBinding.<CustomTagViewBinding>inflateInternal(inflater, R.layout.custom_tag_view, null, false, component);
    }

    public static CustomTagViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTagViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id custom_tag_view is passed with the view, and the returned binding is cast
        // to this type.
        return (CustomTagViewBinding)bind(component, view, R.layout.custom_tag_view);
    }
}
