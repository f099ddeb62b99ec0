/*
 * Holds the views of the app_bar_content_viewer layout: back and hide buttons, the chapter title
 * text, and the parent LinearLayout. It declares no bindable variables. The short inflate and bind
 * overloads use DataBindingUtil's default component and forward to deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.app_bar_content_viewer.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class AppBarContentViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHide;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvChapterTitle;

  /**
   * The base class receives the component, root and field count, and the four views are stored in
   * final fields. The subclass chooses which mapped slot supplies each one.
   */
  public AppBarContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnHide, LinearLayout llParent, TextView tvChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHide = btnHide;
    this.llParent = llParent;
    this.tvChapterTitle = tvChapterTitle;
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarContentViewerBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<AppBarContentViewerBinding>inflateInternal(inflater, R.layout.app_bar_content_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBarContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarContentViewerBinding>inflateInternal(inflater, R.layout.app_bar_content_viewer, null, false, component);
  }

  @Deprecated
  public static AppBarContentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base bind which layout the view must come from before
    // the cast.
    return (AppBarContentViewerBinding)bind(component, view, R.layout.app_bar_content_viewer);
  }
}
