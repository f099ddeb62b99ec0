/*
 * Holds typed references to the views of the favorite-list item layout, plus the nullable
 * FavoriteItemVH presenter. Static entry points either inflate that layout or attach to a view
 * that is already inflated. The short inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take a component. Those hand
 * R.layout.item_list_favorite to the ViewDataBinding helpers. The concrete subclass supplies
 * setPresenter, which stores the presenter and schedules the rebind that copies its values onto
 * these views.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemListFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final CardView cvMangaReader;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public FavoriteItemVH mPresenter;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Each view argument is stored once in
   * its final field, so the references never change after construction.
   */
  public ItemListFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFavorite, CardView cvMangaReader, View divider, ImageView imvImage,
      ConstraintLayout llParent, RelativeLayout rlTitle, FlexboxLayout tags,
      TextView tvLastUpdate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.cvMangaReader = cvMangaReader;
    this.divider = divider;
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.rlTitle = rlTitle;
    this.tags = tags;
    this.tvLastUpdate = tvLastUpdate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable FavoriteItemVH presenter);

  @Nullable
  public FavoriteItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. attachToRoot true adds
    // the inflated view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListFavoriteBinding>inflateInternal(inflater, R.layout.item_list_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListFavoriteBinding>inflateInternal(inflater, R.layout.item_list_favorite, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_list_favorite and uses the default component.
   */
  public static ItemListFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here, so the returned binding is always the
    // favorite-item type.
    return (ItemListFavoriteBinding)bind(component, view, R.layout.item_list_favorite);
  }
}
