/*
 * Declares the typed view holder for the fragment_home layout: twenty-one view fields, the nested
 * binding of the included empty-state layout, and a bindable presenter slot. The static inflate
 * and bind methods build an instance through ViewDataBinding, always keyed to
 * R.layout.fragment_home. The concrete subclass resolves each view from the layout, passes them
 * all to the constructor, and implements setPresenter to store the presenter and schedule a
 * rebind.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btvViewAllManga;

  @NonNull
  public final TextView btvViewCompletedManga;

  @NonNull
  public final TextView btvViewLatestUpdates;

  @NonNull
  public final TextView btvViewNewestManga;

  @NonNull
  public final TextView btvViewPopularManga;

  /**
   * Holds the binding of the included item_empty_manga layout rather than a plain view, so that
   * layout keeps its own bindings and dirty state.
   */
  @NonNull
  public final ItemEmptyMangaBinding layoutEmptyManga;

  @NonNull
  public final LinearLayout llAllManga;

  @NonNull
  public final LinearLayout llCompletedManga;

  @NonNull
  public final LinearLayout llLatestManga;

  @NonNull
  public final LinearLayout llManga;

  @NonNull
  public final LinearLayout llNewestManga;

  @NonNull
  public final LinearLayout llPopularManga;

  @NonNull
  public final LinearLayout llViewAllAllManga;

  @NonNull
  public final LinearLayout llViewAllCompletedManga;

  @NonNull
  public final LinearLayout llViewAllLatestUpdates;

  @NonNull
  public final LinearLayout llViewAllNewestManga;

  @NonNull
  public final LinearLayout llViewAllPopularManga;

  @NonNull
  public final TextView tvAllManga;

  @NonNull
  public final TextView tvCompletedManga;

  @NonNull
  public final TextView tvLatestUpdates;

  @NonNull
  public final TextView tvNewestManga;

  @NonNull
  public final TextView tvPopularManga;

  /**
   * Null until setPresenter runs. The concrete binding's executeBindings reads the five adapters
   * and the shared click listener from it.
   */
  @Bindable
  public HomeFragmentPresenter mPresenter;

  /**
   * Each view arrives already resolved from the layout's binding slots. The arguments are
   * positional and many share a type, so the caller's order must match exactly: a swapped
   * LinearLayout would still compile but would wire the wrong row.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btvViewAllManga, TextView btvViewCompletedManga, TextView btvViewLatestUpdates,
      TextView btvViewNewestManga, TextView btvViewPopularManga,
      ItemEmptyMangaBinding layoutEmptyManga, LinearLayout llAllManga,
      LinearLayout llCompletedManga, LinearLayout llLatestManga, LinearLayout llManga,
      LinearLayout llNewestManga, LinearLayout llPopularManga, LinearLayout llViewAllAllManga,
      LinearLayout llViewAllCompletedManga, LinearLayout llViewAllLatestUpdates,
      LinearLayout llViewAllNewestManga, LinearLayout llViewAllPopularManga, TextView tvAllManga,
      TextView tvCompletedManga, TextView tvLatestUpdates, TextView tvNewestManga,
      TextView tvPopularManga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvViewAllManga = btvViewAllManga;
    this.btvViewCompletedManga = btvViewCompletedManga;
    this.btvViewLatestUpdates = btvViewLatestUpdates;
    this.btvViewNewestManga = btvViewNewestManga;
    this.btvViewPopularManga = btvViewPopularManga;
    this.layoutEmptyManga = layoutEmptyManga;
    // Registers this binding as the container of the included binding. Rebind requests from the
    // included layout are then routed through this binding.
    setContainedBinding(this.layoutEmptyManga);
    this.llAllManga = llAllManga;
    this.llCompletedManga = llCompletedManga;
    this.llLatestManga = llLatestManga;
    this.llManga = llManga;
    this.llNewestManga = llNewestManga;
    this.llPopularManga = llPopularManga;
    this.llViewAllAllManga = llViewAllAllManga;
    this.llViewAllCompletedManga = llViewAllCompletedManga;
    this.llViewAllLatestUpdates = llViewAllLatestUpdates;
    this.llViewAllNewestManga = llViewAllNewestManga;
    this.llViewAllPopularManga = llViewAllPopularManga;
    this.tvAllManga = tvAllManga;
    this.tvCompletedManga = tvCompletedManga;
    this.tvLatestUpdates = tvLatestUpdates;
    this.tvNewestManga = tvNewestManga;
    this.tvPopularManga = tvPopularManga;
  }

  /**
   * Abstract so the concrete binding decides how a new presenter marks its dirty state. Passing
   * null is allowed; in the shown subclass it strips all adapters and the click listener.
   */
  public abstract void setPresenter(@Nullable HomeFragmentPresenter presenter);

  @Nullable
  public HomeFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_home. The cast holds because the lookup
    // is keyed by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
