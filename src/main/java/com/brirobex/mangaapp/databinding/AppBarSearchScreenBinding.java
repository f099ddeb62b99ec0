/*
 * Declares the search app bar binding: public references to the back button, the clear-text icon,
 * the search field and the layout around them, plus static ways to get one. Each inflate overload
 * ends in inflateInternal with R.layout.app_bar_search_screen and fills in the default component
 * or a null parent where the caller gives none. bind wraps a view that was already inflated from
 * that layout.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class AppBarSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout lnSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * stored once, as given, in final fields.
   */
  public AppBarSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView btnClearText, EditText etSearch, RelativeLayout lnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClearText = btnClearText;
    this.etSearch = etSearch;
    this.lnSearch = lnSearch;
  }

  @NonNull
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarSearchScreenBinding>inflateInternal(inflater, R.layout.app_bar_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the new tree comes back detached, and
    // LayoutInflater does not apply the root element's layout_ attributes when there is no parent.
    return ViewDataBinding.<AppBarSearchScreenBinding>inflateInternal(inflater, R.layout.app_bar_search_screen, null, false, component);
  }

  public static AppBarSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarSearchScreenBinding)bind(component, view, R.layout.app_bar_search_screen);
  }
}
