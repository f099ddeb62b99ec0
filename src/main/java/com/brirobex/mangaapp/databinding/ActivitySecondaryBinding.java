/*
 * Holds typed references into the activity_secondary layout, plus a slot for a
 * SecondaryActivityPresenter, and offers static ways to get an instance: inflate the layout fresh,
 * or bind to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those call ViewDataBinding
 * with R.layout.activity_secondary. Subclasses supply setPresenter, so the presenter field is only
 * written through them.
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
import com.brirobex.mangaapp.ui.activity.secondary.SecondaryActivityPresenter;

public abstract class ActivitySecondaryBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id content_fragment. It is final and assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Null until a subclass's setPresenter stores a value; getPresenter returns it unchanged.
   */
  @Bindable
  public SecondaryActivityPresenter mPresenter;

  public ActivitySecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  public abstract void setPresenter(@Nullable SecondaryActivityPresenter presenter);

  @Nullable
  public SecondaryActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent. With false, the parent is used
    // only for layout parameters.
    return (ActivitySecondaryBinding)ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, for the caller to
    // place.
    return (ActivitySecondaryBinding)ViewDataBinding.<ActivitySecondaryBinding>inflateInternal(inflater, R.layout.activity_secondary, null, false, component);
  }

  public static ActivitySecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_secondary. Otherwise it fails with
    // ClassCastException.
    return (ActivitySecondaryBinding)bind(component, view, R.layout.activity_secondary);
  }
}
