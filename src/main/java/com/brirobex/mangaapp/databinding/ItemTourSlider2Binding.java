/*
 * Binding type for the item_tour_slider_2 layout, made only of static factories: it exposes no
 * views or variables. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind ends in ViewDataBinding.bind, both with R.layout.item_tour_slider_2. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take one. ItemTourSlider2BindingImpl extends this type.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class ItemTourSlider2Binding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * ItemTourSlider2BindingImpl passes 0.
     */
    public ItemTourSlider2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the view comes back detached.
        return ViewDataBinding.<ItemTourSlider2Binding>inflateInternal(inflater, R.layout.item_tour_slider_2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTourSlider2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout params and is not attached anywhere.
        return ViewDataBinding.<ItemTourSlider2Binding>inflateInternal(inflater, R.layout.item_tour_slider_2, null, false, component);
    }

    public static ItemTourSlider2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTourSlider2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTourSlider2Binding)bind(component, view, R.layout.item_tour_slider_2);
    }
}
