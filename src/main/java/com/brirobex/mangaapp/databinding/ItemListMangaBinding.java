/*
 * Holds typed references to the views of the manga-list item layout, plus the nullable MangaItemVH
 * presenter. Static entry points inflate that layout or bind to a view that is already inflated.
 * The inflate and bind overloads that omit a component supply DataBindingUtil's default component
 * and delegate to the deprecated forms. Those pass R.layout.item_list_manga to the ViewDataBinding
 * helpers. The concrete subclass implements setPresenter, which stores the presenter and requests
 * the rebind that pushes its values onto these views.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirobex.mangaapp.ui.list.manga.MangaItemVH;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemListMangaBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMangaReader;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public MangaItemVH mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is kept in a final field
   * for the life of the binding.
   */
  public ItemListMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMangaReader, View divider, ImageView imvImage, RelativeLayout linearLayout,
      ConstraintLayout llParent, FlexboxLayout tags, TextView tvLastUpdate, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMangaReader = cvMangaReader;
    this.divider = divider;
    this.imvImage = imvImage;
    this.linearLayout = linearLayout;
    this.llParent = llParent;
    this.tags = tags;
    this.tvLastUpdate = tvLastUpdate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable MangaItemVH presenter);

  @Nullable
  public MangaItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the new view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMangaBinding>inflateInternal(inflater, R.layout.item_list_manga, null, false, component);
  }

  /**
   * Expects a view inflated from item_list_manga and uses the default component.
   */
  public static ItemListMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here fixes the binding type, which is why the cast to
    // ItemListMangaBinding holds.
    return (ItemListMangaBinding)bind(component, view, R.layout.item_list_manga);
  }
}
