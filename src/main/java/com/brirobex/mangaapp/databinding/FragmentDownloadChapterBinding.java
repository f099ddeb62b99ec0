/*
 * Declares the typed view handles and the presenter variable of the download-chapter layout, plus
 * static factories to inflate or bind it. Overloads without a component fill in DataBindingUtil's
 * default component and end in inflateInternal or bind with R.layout.fragment_download_chapter.
 * The concrete subclass supplies setPresenter, and getPresenter reads mPresenter, so the setter
 * must store the presenter there.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;

public abstract class FragmentDownloadChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btDownloadMore;

  @NonNull
  public final TextView btnNewest;

  @NonNull
  public final TextView btnOldest;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout llNavigation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvChapterTotal;

  /**
   * Null until setPresenter stores a presenter, and read back by getPresenter.
   */
  @Bindable
  public DownloadChapterFragmentPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views are kept exactly as passed.
   */
  public FragmentDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btDownloadMore, TextView btnNewest, TextView btnOldest, View divider,
      RelativeLayout llNavigation, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvChapterTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownloadMore = btDownloadMore;
    this.btnNewest = btnNewest;
    this.btnOldest = btnOldest;
    this.divider = divider;
    this.llNavigation = llNavigation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChapterTotal = tvChapterTotal;
  }

  public abstract void setPresenter(@Nullable DownloadChapterFragmentPresenter presenter);

  @Nullable
  public DownloadChapterFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadChapterBinding>inflateInternal(inflater, R.layout.fragment_download_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentDownloadChapterBinding>inflateInternal(inflater, R.layout.fragment_download_chapter, null, false, component);
  }

  public static FragmentDownloadChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the fragment_download_chapter layout id and casts the
    // result to this type.
    return (FragmentDownloadChapterBinding)bind(component, view, R.layout.fragment_download_chapter);
  }
}
