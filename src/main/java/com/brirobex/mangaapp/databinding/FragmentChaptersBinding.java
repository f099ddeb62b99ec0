/*
 * Declares the typed binding for the fragment_chapters layout. It exposes the two sort buttons, a
 * divider and the navigation RelativeLayout, and holds one bindable ChaptersFragmentPresenter. The
 * RecyclerView is declared by the generated subclass instead. The static inflate and bind
 * overloads all route through the library with R.layout.fragment_chapters and yield that subclass.
 * setPresenter on the subclass is what wires the buttons and the list.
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

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter;

public abstract class FragmentChaptersBinding extends ViewDataBinding {
  /**
   * Returned by getPresenter. setPresenter is the only path that also marks it dirty and requests
   * a rebind.
   */
  @Bindable
  public ChaptersFragmentPresenter mPresenter;

  /**
   * Receives the presenter's click listener on each binding pass that sees a presenter change or a
   * full rebind.
   */
  @NonNull
  public final TextView btnNewest;

  @NonNull
  public final TextView btnOldest;

  /**
   * divider and llNavigation are found by id only, and no binding pass writes to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout llNavigation;

  /**
   * Views come in resolved from the inflated layout. _localFieldCount is 1 in
   * FragmentChaptersBindingImpl, for the presenter registration.
   */
  public FragmentChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNewest, TextView btnOldest, View divider, RelativeLayout llNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewest = btnNewest;
    this.btnOldest = btnOldest;
    this.divider = divider;
    this.llNavigation = llNavigation;
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads funnel into this one or the next. Both pass the fragment_chapters
    // resource and return the generated subclass.
    return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChaptersBinding>inflateInternal(inflater, R.layout.fragment_chapters, null, false, component);
  }

  public static FragmentChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_chapters tree. The cast narrows the library's general
    // return type.
    return (FragmentChaptersBinding)bind(component, view, R.layout.fragment_chapters);
  }

  @Nullable
  public ChaptersFragmentPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation registers the presenter, sets dirty bit 0x1 and requests a rebind. With
   * null, the buttons lose their listener and the list loses its adapter on the next pass.
   */
  public abstract void setPresenter(@Nullable ChaptersFragmentPresenter presenter);
}
