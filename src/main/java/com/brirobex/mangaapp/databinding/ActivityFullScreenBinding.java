/*
 * Holds typed references into the activity_full_screen layout, plus a slot for a
 * FullScreenActivityPresenter, and offers static ways to get an instance: inflate the layout
 * fresh, or bind to a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated variants. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_full_screen. Subclasses supply
 * setPresenter, so the presenter field is only written through them.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.activity.full.FullScreenActivityPresenter;

public abstract class ActivityFullScreenBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id content_fragment. It is final and assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Null until a subclass's setPresenter stores a value; getPresenter returns it unchanged, so
   * callers must handle null.
   */
  @Bindable
  public FullScreenActivityPresenter mPresenter;

  public ActivityFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  public abstract void setPresenter(@Nullable FullScreenActivityPresenter presenter);

  @Nullable
  public FullScreenActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent. With false, the parent is used
    // only for layout parameters.
    return (ActivityFullScreenBinding)ViewDataBinding.<ActivityFullScreenBinding>inflateInternal(inflater, R.layout.activity_full_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent until the caller adds
    // it, for example through setContentView.
    return (ActivityFullScreenBinding)ViewDataBinding.<ActivityFullScreenBinding>inflateInternal(inflater, R.layout.activity_full_screen, null, false, component);
  }

  public static ActivityFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_full_screen. A binding of another type
    // fails with ClassCastException.
    return (ActivityFullScreenBinding)bind(component, view, R.layout.activity_full_screen);
  }
}
