/*
 * Typed binding for the item_ads_scroll layout with its AdView as a field, in the same shape as
 * the paginated ad binding. The inflate overloads inflate a new tree and the bind overloads wrap
 * an existing root. Calls without a component use DataBindingUtil's default one, and the library
 * returns the concrete subclass cast to this type.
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

public abstract class ItemAdsScrollBinding extends ViewDataBinding {
    /**
     * Comes from the layout through the constructor and never changes.
     */
    @NonNull
    public final AdView adView;

    public ItemAdsScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }

    @NonNull
    public static ItemAdsScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned view is attached to the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAdsScrollBinding>inflateInternal(inflater, R.layout.item_ads_scroll, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAdsScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAdsScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout params in the layout's root are not applied until the caller adds
        // the view to a container.
        return ViewDataBinding.<ItemAdsScrollBinding>inflateInternal(inflater, R.layout.item_ads_scroll, null, false, component);
    }

    public static ItemAdsScrollBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAdsScrollBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails on the cast if the view belongs to a different layout that the library maps to
        // another binding type.
        return (ItemAdsScrollBinding)bind(component, view, R.layout.item_ads_scroll);
    }
}
