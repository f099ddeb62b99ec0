/*
 * Declares typed view fields for the custom_nav_right_view layout and the static entry points that
 * inflate or bind it. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload ends in the inherited bind with the same id, so the returned object comes from the
 * data binding library. Every field is final and is set once by the constructor, which a subclass
 * calls with views already looked up from the inflated tree.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class CustomNavRightViewBinding extends ViewDataBinding {
    /**
     * Public and final: callers read views straight from the binding, and no reference changes
     * after the constructor.
     */
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView imvAlphabetically;

    @NonNull
    public final ImageView imvGrid;

    @NonNull
    public final ImageView imvLatestUpdates;

    @NonNull
    public final ImageView imvList;

    @NonNull
    public final ImageView imvRecommendations;

    @NonNull
    public final LinearLayout llAlphabetically;

    @NonNull
    public final LinearLayout llGrid;

    @NonNull
    public final LinearLayout llLatestUpdates;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final LinearLayout llNewest;

    @NonNull
    public final LinearLayout llOldest;

    @NonNull
    public final LinearLayout llParentDisplay;

    @NonNull
    public final LinearLayout llParentSort;

    @NonNull
    public final LinearLayout llRecommendations;

    @NonNull
    public final LinearLayout llSortAlphabetically;

    @NonNull
    public final LinearLayout llSortNewest;

    @NonNull
    public final TextView tvAlphabetically;

    @NonNull
    public final TextView tvGrid;

    @NonNull
    public final TextView tvLatestUpdates;

    @NonNull
    public final TextView tvList;

    @NonNull
    public final TextView tvNewest;

    @NonNull
    public final TextView tvOldest;

    @NonNull
    public final TextView tvRecommendations;

    /**
     * Parameters run in alphabetical order of the field names, so ImageViews come first, then
     * LinearLayouts, then TextViews. A subclass must pass views in exactly this order, because
     * swapping two same-typed arguments still compiles. _localFieldCount goes to the superclass as
     * the count of observed fields.
     */
    public CustomNavRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnClose, ImageView imvAlphabetically, ImageView imvGrid, ImageView imvLatestUpdates, ImageView imvList, ImageView imvRecommendations, LinearLayout llAlphabetically, LinearLayout llGrid, LinearLayout llLatestUpdates, LinearLayout llList, LinearLayout llNewest, LinearLayout llOldest, LinearLayout llParentDisplay, LinearLayout llParentSort, LinearLayout llRecommendations, LinearLayout llSortAlphabetically, LinearLayout llSortNewest, TextView tvAlphabetically, TextView tvGrid, TextView tvLatestUpdates, TextView tvList, TextView tvNewest, TextView tvOldest, TextView tvRecommendations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imvAlphabetically = imvAlphabetically;
        this.imvGrid = imvGrid;
        this.imvLatestUpdates = imvLatestUpdates;
        this.imvList = imvList;
        this.imvRecommendations = imvRecommendations;
        this.llAlphabetically = llAlphabetically;
        this.llGrid = llGrid;
        this.llLatestUpdates = llLatestUpdates;
        this.llList = llList;
        this.llNewest = llNewest;
        this.llOldest = llOldest;
        this.llParentDisplay = llParentDisplay;
        this.llParentSort = llParentSort;
        this.llRecommendations = llRecommendations;
        this.llSortAlphabetically = llSortAlphabetically;
        this.llSortNewest = llSortNewest;
        this.tvAlphabetically = tvAlphabetically;
        this.tvGrid = tvGrid;
        this.tvLatestUpdates = tvLatestUpdates;
        this.tvList = tvList;
        this.tvNewest = tvNewest;
        this.tvOldest = tvOldest;
        this.tvRecommendations = tvRecommendations;
    }

    @NonNull
    public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null. root supplies layout
        // parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.custom_nav_right_view and returns the binding for its root, typed by
        // the generic argument.
        return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, root, attachToRoot, component);
    }

    @NonNull
    public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomNavRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view without parent layout
        // parameters.
        return ViewDataBinding.<CustomNavRightViewBinding>inflateInternal(inflater, R.layout.custom_nav_right_view, null, false, component);
    }

    public static CustomNavRightViewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomNavRightViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a custom_nav_right_view layout; the library finds
        // the binding for that layout id, and the cast narrows it to this type.
        return (CustomNavRightViewBinding)bind(component, view, R.layout.custom_nav_right_view);
    }
}
