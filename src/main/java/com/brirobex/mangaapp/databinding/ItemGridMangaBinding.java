/*
 * Holds the view handles and presenter slot for the manga grid item, which differs from the
 * favorite item by having a delete button. The subclass implements setPresenter and fills the
 * views, including the delete button's visibility. The inflate and bind overloads without a
 * component use the default component and fall through to the deprecated ones. Every path reaches
 * ViewDataBinding with R.layout.item_grid_manga.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.brirobex.mangaapp.ui.list.manga.MangaItemVH;

public abstract class ItemGridMangaBinding extends ViewDataBinding {

    /**
     * The subclass drives both the click listener and the visibility of this button from the
     * presenter.
     */
    @NonNull

    public final ImageButton btnDelete;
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
     * The presenter last set through setPresenter; it is null until then and is returned by
     * getPresenter unchanged.
     */
    @Bindable

    public MangaItemVH mPresenter;

    /**
     * The views arrive already cast by the subclass constructor, which passes 0 observed fields.
     */
    public ItemGridMangaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnDelete, CardView cvMangaReader, ImageView imvImage, LinearLayout llParent, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.cvMangaReader = cvMangaReader;
        this.imvImage = imvImage;
        this.llParent = llParent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setPresenter(@Nullable MangaItemVH presenter);

    @Nullable
    public MangaItemVH getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing true for attachToRoot adds the item to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view still has to be
        // added to a container.
        return ViewDataBinding.<ItemGridMangaBinding>inflateInternal(inflater, R.layout.item_grid_manga, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemGridMangaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGridMangaBinding>inflateInternal(inflater, R.layout.item_grid_manga, root, attachToRoot, component);
    }

    public static ItemGridMangaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGridMangaBinding bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from a different layout yields another binding type, and this cast then
        // throws ClassCastException.
        return (ItemGridMangaBinding)bind(component, view, R.layout.item_grid_manga);
    }
}
