/*
 * Declares the binding for the nav_header_right layout, which exposes a single CustomNavRightView
 * as a final field. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.nav_header_right. The bind overloads attach to a view that has already been inflated.
 * Overloads that take no component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the view through the constructor.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.customview.CustomNavRightView;

public abstract class NavHeaderRightBinding extends ViewDataBinding {

  @NonNull
  public final CustomNavRightView customNavRightView;

  public NavHeaderRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNavRightView customNavRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned; it is annotated NonNull, so a subclass must pass a real
    // view.
    this.customNavRightView = customNavRightView;
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is returned
    // without being added.
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the header standalone, with no parent layout parameters.
    return ViewDataBinding.<NavHeaderRightBinding>inflateInternal(inflater, R.layout.nav_header_right, null, false, component);
  }

  public static NavHeaderRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id leading bind to a NavHeaderRightBinding for this view.
    return (NavHeaderRightBinding)bind(component, view, R.layout.nav_header_right);
  }
}
