/*
 * Declares the typed binding for the fragment_category layout. It exposes the RecyclerView and
 * SwipeRefreshLayout found in that layout and holds one bindable CategoryFragmentPresenter slot.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_category, and the default-component overloads delegate to the deprecated ones
 * that take a component. The result is an instance of the generated subclass, whose setPresenter
 * pushes the presenter's data into the views.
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
import com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * getPresenter reads this field, and the subclass's setPresenter writes it. Assigning the field
   * directly skips the dirty flag and the rebind request, so the views keep their old adapter
   * until some other rebind runs.
   */
  @Bindable
  public CategoryFragmentPresenter mPresenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass calls this with views it has already pulled out of the inflated layout.
   * _localFieldCount is the number of observable slots the subclass may register, and
   * FragmentCategoryBindingImpl passes one, for the presenter.
   */
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, so the caller
    // must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from fragment_category. The cast narrows the
    // general ViewDataBinding that bind returns.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }

  @Nullable
  public CategoryFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation registers the presenter for change notifications, marks it dirty and
   * requests a rebind. A null value is accepted.
   */
  public abstract void setPresenter(@Nullable CategoryFragmentPresenter presenter);
}
