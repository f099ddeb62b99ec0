/*
 * Holds typed references into the activity_main layout and a slot for a MainActivityPresenter. The
 * references are the included app-bar binding, a DrawerLayout and two NavigationViews. Instances
 * come from static inflate and bind overloads that end in ViewDataBinding with
 * R.layout.activity_main. Those without a component forward DataBindingUtil.getDefaultComponent().
 * Subclasses must implement setPresenter; the base class only reads mPresenter back.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.activity.main.MainActivityPresenter;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a View. Its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The constructor takes navRightView before navView. Both are NavigationViews, so a swapped
   * argument would still compile.
   */
  @NonNull
  public final NavigationView navRightView;

  @NonNull
  public final NavigationView navView;

  /**
   * Null until a subclass's setPresenter stores a value.
   */
  @Bindable
  public MainActivityPresenter mPresenter;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navRightView,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    // Registers the included binding as a child. It follows the assignment so the field is
    // non-null when passed.
    setContainedBinding(this.appBarMain);
    this.drawerLayout = drawerLayout;
    this.navRightView = navRightView;
    this.navView = navView;
  }

  public abstract void setPresenter(@Nullable MainActivityPresenter presenter);

  @Nullable
  public MainActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent. With false, the parent is used
    // only for layout parameters.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, ready for
    // setContentView or similar.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view came from another layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
