/*
 * Declares the view fields and the presenter variable for the content-viewer layout, plus the
 * static entry points that create a binding for it. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_content_viewer, and uses DataBindingUtil's
 * default component when none is passed. The concrete subclass supplies setPresenter and the
 * binding logic.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.customview.SettingMenuView;
import com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter;

public abstract class FragmentContentViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarContentViewerBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SettingMenuView settingMenuView;

  /**
   * Written by the subclass's setPresenter; it stays null until a presenter is set, and
   * getPresenter returns it unchanged.
   */
  @Bindable
  public ContentViewerFragmentPresenter mPresenter;

  public FragmentContentViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentViewerBinding appBar, RecyclerView recyclerView, RelativeLayout rlParent,
      SettingMenuView settingMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the included app-bar binding to this one as its containing binding.
    setContainedBinding(this.appBar);
    this.recyclerView = recyclerView;
    this.rlParent = rlParent;
    this.settingMenuView = settingMenuView;
  }

  public abstract void setPresenter(@Nullable ContentViewerFragmentPresenter presenter);

  @Nullable
  public ContentViewerFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the view comes
    // back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentContentViewerBinding>inflateInternal(inflater, R.layout.fragment_content_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContentViewerBinding>inflateInternal(inflater, R.layout.fragment_content_viewer, null, false, component);
  }

  public static FragmentContentViewerBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContentViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentViewerBinding)bind(component, view, R.layout.fragment_content_viewer);
  }
}
