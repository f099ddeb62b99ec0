/*
 * Declares the binding for a title-only app bar: it exposes its one TextView and the static
 * inflate and bind entry points for R.layout.app_bar_title_only. The short inflate overloads pass
 * the default data binding component to the longer ones, which call inflateInternal. bind wraps a
 * view already inflated from this layout and casts the result to this type.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class AppBarTitleOnlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The title view is stored once in a final field; the subclass decides which mapped view is
   * passed in.
   */
  public AppBarTitleOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is given: the returned tree is not attached anywhere, so the caller must
    // add binding.getRoot() to a container.
    return ViewDataBinding.<AppBarTitleOnlyBinding>inflateInternal(inflater, R.layout.app_bar_title_only, null, false, component);
  }

  public static AppBarTitleOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarTitleOnlyBinding)bind(component, view, R.layout.app_bar_title_only);
  }
}
