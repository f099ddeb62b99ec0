/*
 * Typed binding for the item_category layout, exposing its card, image, parent row and title views
 * and holding a CategoryItemVH as the presenter. A concrete subclass implements setPresenter,
 * which stores the presenter and schedules the views to refresh from it. The inflate overloads
 * create the view tree and the bind overloads wrap an existing one. Each of them resolves to the
 * concrete class through the library, using the default component when none is given.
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
import com.brirobex.mangaapp.ui.list.category.CategoryItemVH;

public abstract class ItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMangaReader;

    @NonNull
    public final ImageView imvImage;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by the concrete class's executeBindings; may be null, in which case the views are bound
     * to null values.
     */
    @Bindable
    public CategoryItemVH mPresenter;

    /**
     * Views arrive already found by the concrete class; this constructor only stores them.
     */
    public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMangaReader, ImageView imvImage, LinearLayout llParent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMangaReader = cvMangaReader;
        this.imvImage = imvImage;
        this.llParent = llParent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the presenter and mark it dirty so the views rebind.
     */
    public abstract void setPresenter(@Nullable CategoryItemVH presenter);

    @Nullable
    public CategoryItemVH getPresenter() {
        // Returns the stored presenter directly; it is null until setPresenter is called.
        return mPresenter;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
    }

    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_category layout.
        return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
    }
}
