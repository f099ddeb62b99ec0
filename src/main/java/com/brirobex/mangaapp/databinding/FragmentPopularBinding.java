/*
 * Abstract binding for the popular-manga fragment layout: it holds the recycler view and swipe
 * refresh layout found there plus the bindable presenter, and offers static bind and inflate
 * factories. Each factory ends in the base class's bind or inflateInternal with
 * R.layout.fragment_popular and casts the result, so a concrete subclass fills the view fields and
 * implements setPresenter.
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
import com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter;

public abstract class FragmentPopularBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read by getPresenter; assigning it directly skips the dirty bit and rebind request that
   * setPresenter adds.
   */
  @Bindable
  public PopularFragmentPresenter mPresenter;

  public FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setPresenter(@Nullable PopularFragmentPresenter presenter);

  @Nullable
  public PopularFragmentPresenter getPresenter() {
    return mPresenter;
  }

  public static FragmentPopularBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, which is null unless one was set for the whole app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_popular.
    return (FragmentPopularBinding)bind(component, view, R.layout.fragment_popular);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentPopularBinding)inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return (FragmentPopularBinding)inflateInternal(inflater, R.layout.fragment_popular, null, false, component);
  }
}
