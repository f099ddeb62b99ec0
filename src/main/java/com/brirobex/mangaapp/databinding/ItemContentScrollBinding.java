/*
 * Wraps the item_content_scroll layout, giving typed access to a PhotoView, its RelativeLayout
 * parent and a ProgressBar, with a slot for a ContentItemVH presenter. Callers use inflate to
 * create the layout or bind to attach to a view that already exists. Each overload without a
 * component delegates to its deprecated counterpart using DataBindingUtil's default component. The
 * subclass decides how setPresenter stores the presenter, and getPresenter returns the mPresenter
 * field.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemVH;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ItemContentScrollBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imvImage;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the presenter shared between the subclass's setter and getPresenter. It stays null until
   * a presenter is assigned.
   */
  @Bindable
  public ContentItemVH mPresenter;

  /**
   * Stores the views that the subclass found in the inflated layout. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ItemContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imvImage, RelativeLayout llParent, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.llParent = llParent;
    this.progressBar = progressBar;
  }

  public abstract void setPresenter(@Nullable ContentItemVH presenter);

  @Nullable
  public ContentItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every instance made here is built from R.layout.item_content_scroll. With attachToRoot
    // false, the parent is used only for layout parameters.
    return ViewDataBinding.<ItemContentScrollBinding>inflateInternal(inflater, R.layout.item_content_scroll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemContentScrollBinding>inflateInternal(inflater, R.layout.item_content_scroll, null, false, component);
  }

  @NonNull
  public static ItemContentScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContentScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_content_scroll.
    return (ItemContentScrollBinding)bind(component, view, R.layout.item_content_scroll);
  }
}
