/*
 * Typed binding for the item_ads_paginated layout that exposes the layout's AdView as a public
 * field. Callers either inflate a new view tree or wrap one that is already inflated with bind.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. The data binding library then builds the concrete subclass, which is
 * returned as this type.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.brirobex.mangaapp.R;

public abstract class ItemAdsPaginatedBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the inflated layout; nothing in this class loads an ad
     * into it.
     */
    @NonNull
    public final AdView adView;

    public ItemAdsPaginatedBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }

    @NonNull
    public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout params and the returned root
        // stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsPaginatedBinding>inflateInternal(inflater, R.layout.item_ads_paginated, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsPaginatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root gets no parent layout params and is attached
        // nowhere.
        return ViewDataBinding.<ItemAdsPaginatedBinding>inflateInternal(inflater, R.layout.item_ads_paginated, null, false, component);
    }

    public static ItemAdsPaginatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdsPaginatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_ads_paginated layout; the cast relies on the
        // library mapping that layout id to this binding type.
        return (ItemAdsPaginatedBinding)bind(component, view, R.layout.item_ads_paginated);
    }
}
