/*
 * Declares the typed view holder for the fragment_newest_manga layout, shaped like the
 * latest-manga holder: a RecyclerView, a SwipeRefreshLayout and a bindable slot for the
 * newest-manga presenter. The static inflate and bind methods build an instance for
 * R.layout.fragment_newest_manga through ViewDataBinding. A subclass resolves the two views,
 * passes them to the constructor, and implements setPresenter.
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
import com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter;

public abstract class FragmentNewestMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setPresenter runs; a subclass reads from it when binding.
   */
  @Bindable
  public NewestMangaFragmentPresenter mPresenter;

  /**
   * Views arrive already resolved from the layout. The order, recyclerView then
   * swipeRefreshLayout, must match the subclass call.
   */
  public FragmentNewestMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left to the subclass, which decides how a new or null presenter marks its state dirty.
   */
  public abstract void setPresenter(@Nullable NewestMangaFragmentPresenter presenter);

  @Nullable
  public NewestMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentNewestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and hands it to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewestMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewestMangaBinding>inflateInternal(inflater, R.layout.fragment_newest_manga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentNewestMangaBinding>inflateInternal(inflater, R.layout.fragment_newest_manga, null, false, component);
  }

  public static FragmentNewestMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewestMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_newest_manga.
    return (FragmentNewestMangaBinding)bind(component, view, R.layout.fragment_newest_manga);
  }
}
