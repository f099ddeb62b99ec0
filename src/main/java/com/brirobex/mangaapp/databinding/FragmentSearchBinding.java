/*
 * Abstract binding for the search fragment layout, holding its views: the included app bar's own
 * binding, two filter cards with their spinners, empty-state views, the list and the root, plus
 * the bindable presenter. The constructor stores each view and links the app bar binding to this
 * one; the static bind and inflate overloads all route to fragment_search and cast the result to
 * this type.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * A binding of the included layout, not a view itself; its getRoot gives the view.
   */
  @NonNull
  public final AppBarSearchScreenBinding appBar;

  @NonNull
  public final CardView cvFilterCategory;

  @NonNull
  public final CardView cvFilterMangaSource;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerMangaSource;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Set through the subclass's setPresenter, which marks it dirty and rebinds; getPresenter only
   * reads it.
   */
  @Bindable
  public SearchFragmentPresenter mPresenter;

  /**
   * View parameters come in field-name order, not slot order; the subclass maps each mapBindings
   * slot to its parameter.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSearchScreenBinding appBar, CardView cvFilterCategory, CardView cvFilterMangaSource,
      LinearLayout llEmpty, LinearLayout llFilter, RecyclerView recyclerView,
      RelativeLayout rlParent, Spinner spinnerCategory, Spinner spinnerMangaSource,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Makes this binding the app bar's container, so a rebind the app bar requests is forwarded
    // here and both bind in one pass.
    setContainedBinding(this.appBar);
    this.cvFilterCategory = cvFilterCategory;
    this.cvFilterMangaSource = cvFilterMangaSource;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.rlParent = rlParent;
    this.spinnerCategory = spinnerCategory;
    this.spinnerMangaSource = spinnerMangaSource;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPresenter(@Nullable SearchFragmentPresenter presenter);

  @Nullable
  public SearchFragmentPresenter getPresenter() {
    return mPresenter;
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_search view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // params.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params.
    return (FragmentSearchBinding)inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }
}
