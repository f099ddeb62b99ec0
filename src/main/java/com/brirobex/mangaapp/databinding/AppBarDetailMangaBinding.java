/*
 * Holds the views of the app_bar_detail_manga layout: back, download, favorite and report image
 * buttons, plus a title TextView. It provides static inflate and bind factories for that layout.
 * The short overloads take DataBindingUtil's default component and forward to deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.app_bar_detail_manga.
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

public abstract class AppBarDetailMangaBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDownload;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each passed view in its final field after the base constructor registers root and the
   * local field count.
   */
  public AppBarDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnDownload, ImageButton btnFavorite, ImageButton btnReport,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnReport = btnReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarDetailMangaBinding bind(@NonNull View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<AppBarDetailMangaBinding>inflateInternal(inflater, R.layout.app_bar_detail_manga, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppBarDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarDetailMangaBinding>inflateInternal(inflater, R.layout.app_bar_detail_manga, null, false, component);
  }

  @Deprecated
  public static AppBarDetailMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind choose the binding for the view before the cast.
    return (AppBarDetailMangaBinding)bind(component, view, R.layout.app_bar_detail_manga);
  }
}
