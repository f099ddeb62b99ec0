/*
 * Declares the list and swipe-refresh views of the all-manga fragment layout plus its presenter
 * variable, and provides static inflate and bind factories for fragment_all_manga. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or the base bind. The concrete subclass locates the views
 * and implements setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter;

public abstract class FragmentAllMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the presenter written by the subclass's setPresenter. getPresenter returns it unchanged
   * and gives null before one is set.
   */
  @Bindable
  public AllMangaFragmentPresenter mPresenter;

  /**
   * Both views arrive already found by the subclass. _localFieldCount tells the base class how
   * many observable slots to allocate.
   */
  public FragmentAllMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Nullable
  public AllMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable AllMangaFragmentPresenter presenter);

  @NonNull
  public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set globally in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the tree is inflated unattached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentAllMangaBinding>inflateInternal(inflater, R.layout.fragment_all_manga, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAllMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the result is never attached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentAllMangaBinding>inflateInternal(inflater, R.layout.fragment_all_manga, null, false, component);
  }

  public static FragmentAllMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the fragment_all_manga layout.
    return (FragmentAllMangaBinding)bind(component, view, R.layout.fragment_all_manga);
  }
}
