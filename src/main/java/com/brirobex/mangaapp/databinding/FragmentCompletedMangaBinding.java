/*
 * Declares the typed binding for the fragment_completed_manga layout, exposing its RecyclerView,
 * its SwipeRefreshLayout and one bindable CompletedMangaFragmentPresenter. The inflate and bind
 * overloads all pass R.layout.fragment_completed_manga to ViewDataBinding.inflateInternal or bind,
 * filling in the default component when none is given. The concrete binding they return implements
 * setPresenter, which is how presenter data reaches the views.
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
import com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter;

public abstract class FragmentCompletedMangaBinding extends ViewDataBinding {
  /**
   * Read by getPresenter and written by the concrete setPresenter. A direct write does not request
   * a rebind.
   */
  @Bindable
  public CompletedMangaFragmentPresenter mPresenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The concrete binding passes the views it resolved from the inflated layout. _localFieldCount
   * is the number of observable fields it may register.
   */
  public FragmentCompletedMangaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate chains end here or in the overload below. Both hand the same layout resource to
    // inflateInternal.
    return ViewDataBinding.<FragmentCompletedMangaBinding>inflateInternal(inflater, R.layout.fragment_completed_manga, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompletedMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedMangaBinding>inflateInternal(inflater, R.layout.fragment_completed_manga, null, false, component);
  }

  public static FragmentCompletedMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated from fragment_completed_manga. The cast narrows
    // the library's ViewDataBinding result.
    return (FragmentCompletedMangaBinding)bind(component, view, R.layout.fragment_completed_manga);
  }

  @Nullable
  public CompletedMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Supplied by the concrete binding. It is the way to change the presenter so that the views
   * refresh. null is allowed.
   */
  public abstract void setPresenter(@Nullable CompletedMangaFragmentPresenter presenter);
}
