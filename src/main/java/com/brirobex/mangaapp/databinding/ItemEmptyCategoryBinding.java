/*
 * Wraps the item_empty_category layout and exposes its one LinearLayout as llEmpty. There is no
 * presenter or variable, so the layout is static. inflate creates the layout and bind wraps a view
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that do the inflating or binding.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class ItemEmptyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Stores the single view that the subclass found in the layout. _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public ItemEmptyCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every instance made here comes from R.layout.item_empty_category. With attachToRoot false,
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view is returned detached.
    return ViewDataBinding.<ItemEmptyCategoryBinding>inflateInternal(inflater, R.layout.item_empty_category, null, false, component);
  }

  @NonNull
  public static ItemEmptyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_empty_category.
    return (ItemEmptyCategoryBinding)bind(component, view, R.layout.item_empty_category);
  }
}
