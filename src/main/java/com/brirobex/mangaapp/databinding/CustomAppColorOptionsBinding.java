/*
 * Declares the binding for a color options layout with six color choices, each an ImageView inside
 * its own RelativeLayout. The twelve views arrive through the constructor and are stored in public
 * final fields, so callers reach them directly. Static inflate overloads end in inflateInternal
 * with R.layout.custom_app_color_options and supply the default component or a null parent when
 * these are not given. bind wraps a view already inflated from that layout.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class CustomAppColorOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBlue;

  @NonNull
  public final ImageView btnDeepPurple;

  @NonNull
  public final ImageView btnGreen;

  @NonNull
  public final ImageView btnOrange;

  @NonNull
  public final ImageView btnPink;

  @NonNull
  public final ImageView btnPurple;

  @NonNull
  public final RelativeLayout rlBlue;

  @NonNull
  public final RelativeLayout rlDeepPurple;

  @NonNull
  public final RelativeLayout rlGreen;

  @NonNull
  public final RelativeLayout rlOrange;

  @NonNull
  public final RelativeLayout rlPink;

  @NonNull
  public final RelativeLayout rlPurple;

  /**
   * The arguments come in two groups of six in the same color order, image views first and their
   * containers second. Because all six in a group share one type, swapping two positions would
   * still compile but would bind the wrong view to a field.
   */
  public CustomAppColorOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBlue, ImageView btnDeepPurple, ImageView btnGreen, ImageView btnOrange,
      ImageView btnPink, ImageView btnPurple, RelativeLayout rlBlue, RelativeLayout rlDeepPurple,
      RelativeLayout rlGreen, RelativeLayout rlOrange, RelativeLayout rlPink,
      RelativeLayout rlPurple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlue = btnBlue;
    this.btnDeepPurple = btnDeepPurple;
    this.btnGreen = btnGreen;
    this.btnOrange = btnOrange;
    this.btnPink = btnPink;
    this.btnPurple = btnPurple;
    this.rlBlue = rlBlue;
    this.rlDeepPurple = rlDeepPurple;
    this.rlGreen = rlGreen;
    this.rlOrange = rlOrange;
    this.rlPink = rlPink;
    this.rlPurple = rlPurple;
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; the four-argument form marked deprecated lets a
    // caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAppColorOptionsBinding>inflateInternal(inflater, R.layout.custom_app_color_options, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAppColorOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree comes back detached and the root's
    // layout_ attributes are not applied until it is added to a container.
    return ViewDataBinding.<CustomAppColorOptionsBinding>inflateInternal(inflater, R.layout.custom_app_color_options, null, false, component);
  }

  public static CustomAppColorOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAppColorOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAppColorOptionsBinding)bind(component, view, R.layout.custom_app_color_options);
  }
}
