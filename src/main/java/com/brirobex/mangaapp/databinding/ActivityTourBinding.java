/*
 * Declares the views of the activity_tour layout and the bindable presenter field, and provides
 * static factories that inflate or bind that layout. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those call the ViewDataBinding
 * helpers with R.layout.activity_tour. A subclass must implement setPresenter so the presenter is
 * stored and the views are rebound.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter;

public abstract class ActivityTourBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutSlide;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public TourActivityPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored as given.
   */
  public ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDone, TextView btnSkip, Guideline guideline, LinearLayout layoutSlide,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnSkip = btnSkip;
    this.guideline = guideline;
    this.layoutSlide = layoutSlide;
    this.viewPager = viewPager;
  }

  public abstract void setPresenter(@Nullable TourActivityPresenter presenter);

  @Nullable
  public TourActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTourBinding>inflateInternal(inflater, R.layout.activity_tour, null, false, component);
  }

  @Deprecated
  public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the activity_tour layout id and casts the result to
    // this type.
    return (ActivityTourBinding)bind(component, view, R.layout.activity_tour);
  }
}
