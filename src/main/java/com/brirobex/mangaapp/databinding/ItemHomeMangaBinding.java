/*
 * Declares the views and presenter slot for the home manga item, the same view set as the home
 * category item but typed for a manga presenter. A subclass implements setPresenter and moves
 * presenter values into the views. This class keeps the views it is handed and returns the
 * presenter last set. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_home_manga, using the default component when none is passed.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemVH;

public abstract class ItemHomeMangaBinding extends ViewDataBinding {

    @NonNull

    public final CardView cvMangaReader;
    @NonNull

    public final ImageView imvImage;
    @NonNull

    public final LinearLayout llParent;
    @NonNull

    public final TextView tvTime;
    @NonNull

    public final TextView tvTitle;
    /**
     * Holds the presenter from the last setPresenter call, or null before any; getPresenter
     * returns it directly.
     */
    @Bindable

    public HomeMangaItemVH mPresenter;

    /**
     * Takes views already located and cast by a subclass, plus the count of observed fields that
     * subclass tracks.
     */
    public ItemHomeMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMangaReader, ImageView imvImage, LinearLayout llParent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMangaReader = cvMangaReader;
        this.imvImage = imvImage;
        this.llParent = llParent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(@Nullable HomeMangaItemVH presenter);

    @Nullable
    public HomeMangaItemVH getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the item joins root; with false, root only shapes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so whoever calls this adds the root view to the hierarchy.
        return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMangaBinding>inflateInternal(inflater, R.layout.item_home_manga, root, attachToRoot, component);
    }

    public static ItemHomeMangaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMangaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view carries a binding for a different
        // layout.
        return (ItemHomeMangaBinding)bind(component, view, R.layout.item_home_manga);
    }
}
