/*
 * Declares the binding for an app bar with a back button and a title, and holds both views in
 * final fields. Static inflate overloads all lead to inflateInternal for
 * R.layout.app_bar_title_with_back. They use the default component when none is passed, and the
 * one-argument forms use a null parent and leave the tree detached. bind attaches this binding
 * type to a view already inflated from the same layout.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class AppBarTitleWithBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the back button first and the title second, while the subclass reads
   * them from slots 2 and 1, so the argument position, not the slot number, decides which field a
   * view lands in.
   */
  public AppBarTitleWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleWithBackBinding>inflateInternal(inflater, R.layout.app_bar_title_with_back, null, false, component);
  }

  public static AppBarTitleWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarTitleWithBackBinding)bind(component, view, R.layout.app_bar_title_with_back);
  }
}
