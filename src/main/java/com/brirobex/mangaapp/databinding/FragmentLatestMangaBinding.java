/*
 * Declares the typed view holder for the fragment_latest_manga layout: a RecyclerView, a
 * SwipeRefreshLayout and a bindable presenter slot. The static inflate and bind methods build an
 * instance for that layout through ViewDataBinding. The concrete subclass resolves the two views,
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
import com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter;

public abstract class FragmentLatestMangaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null until setPresenter runs. The concrete binding reads the list adapter from it when
   * binding.
   */
  @Bindable
  public LatestMangaFragmentPresenter mPresenter;

  /**
   * Views arrive already resolved from the layout's binding slots. The order, recyclerView then
   * swipeRefreshLayout, must match the subclass call.
   */
  public FragmentLatestMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable LatestMangaFragmentPresenter presenter);

  @Nullable
  public LatestMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and hands it to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentLatestMangaBinding>inflateInternal(inflater, R.layout.fragment_latest_manga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLatestMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentLatestMangaBinding>inflateInternal(inflater, R.layout.fragment_latest_manga, null, false, component);
  }

  public static FragmentLatestMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLatestMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.fragment_latest_manga.
    return (FragmentLatestMangaBinding)bind(component, view, R.layout.fragment_latest_manga);
  }
}
