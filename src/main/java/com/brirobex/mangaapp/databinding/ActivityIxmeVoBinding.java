/*
 * Holds typed references into the activity_source_manga layout and a slot for an
 * IxmeVoActivityPresenter. The references are an included app-bar binding, nine CardView fields
 * paired by name suffix with nine RelativeLayout fields, and five LinearLayouts. Instances come
 * from the static inflate and bind methods, which pass R.layout.activity_source_manga to
 * ViewDataBinding. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Every view field is final and filled once by the constructor. The
 * presenter stays null until a subclass's setPresenter stores one.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivityPresenter;

public abstract class ActivityIxmeVoBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a View. Its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final AppBarTitleOnlyBinding appBar;

  /**
   * Each cv field here has a RelativeLayout ll field with the same suffix, for example cvMangaFox
   * and llMangaFox. Adding or removing a source means editing both fields and both constructor
   * parameters.
   */
  @NonNull
  public final CardView cvKissManga;

  @NonNull
  public final CardView cvMangaBulu;

  @NonNull
  public final CardView cvMangaEden;

  @NonNull
  public final CardView cvMangaFox;

  @NonNull
  public final CardView cvMangaFreak;

  @NonNull
  public final CardView cvMangaHub;

  @NonNull
  public final CardView cvMangaInn;

  @NonNull
  public final CardView cvMangaReader;

  @NonNull
  public final CardView cvMangaStream;

  /**
   * llContainer, plus a title and a content LinearLayout for each of English and Spanish.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContentEnglish;

  @NonNull
  public final LinearLayout llContentSpanish;

  /**
   * Despite the ll prefix, these nine fields are RelativeLayouts, not LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llKissManga;

  @NonNull
  public final RelativeLayout llMangaBulu;

  @NonNull
  public final RelativeLayout llMangaEden;

  @NonNull
  public final RelativeLayout llMangaFox;

  @NonNull
  public final RelativeLayout llMangaFreak;

  @NonNull
  public final RelativeLayout llMangaHub;

  @NonNull
  public final RelativeLayout llMangaInn;

  @NonNull
  public final RelativeLayout llMangaReader;

  @NonNull
  public final RelativeLayout llMangaStream;

  @NonNull
  public final LinearLayout llTitleEnglish;

  @NonNull
  public final LinearLayout llTitleSpanish;

  /**
   * Null until a subclass's setPresenter stores a value; getPresenter returns it unchanged.
   */
  @Bindable
  public IxmeVoActivityPresenter mPresenter;

  /**
   * Parameters run in the same order as the fields. Subclasses must pass views in exactly this
   * order, because most share a type and a swap would still compile.
   */
  public ActivityIxmeVoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitleOnlyBinding appBar, CardView cvKissManga, CardView cvMangaBulu,
      CardView cvMangaEden, CardView cvMangaFox, CardView cvMangaFreak, CardView cvMangaHub,
      CardView cvMangaInn, CardView cvMangaReader, CardView cvMangaStream, LinearLayout llContainer,
      LinearLayout llContentEnglish, LinearLayout llContentSpanish, RelativeLayout llKissManga,
      RelativeLayout llMangaBulu, RelativeLayout llMangaEden, RelativeLayout llMangaFox,
      RelativeLayout llMangaFreak, RelativeLayout llMangaHub, RelativeLayout llMangaInn,
      RelativeLayout llMangaReader, RelativeLayout llMangaStream, LinearLayout llTitleEnglish,
      LinearLayout llTitleSpanish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers appBar as a contained child binding. It follows the assignment so the field is
    // non-null when passed.
    setContainedBinding(this.appBar);
    this.cvKissManga = cvKissManga;
    this.cvMangaBulu = cvMangaBulu;
    this.cvMangaEden = cvMangaEden;
    this.cvMangaFox = cvMangaFox;
    this.cvMangaFreak = cvMangaFreak;
    this.cvMangaHub = cvMangaHub;
    this.cvMangaInn = cvMangaInn;
    this.cvMangaReader = cvMangaReader;
    this.cvMangaStream = cvMangaStream;
    this.llContainer = llContainer;
    this.llContentEnglish = llContentEnglish;
    this.llContentSpanish = llContentSpanish;
    this.llKissManga = llKissManga;
    this.llMangaBulu = llMangaBulu;
    this.llMangaEden = llMangaEden;
    this.llMangaFox = llMangaFox;
    this.llMangaFreak = llMangaFreak;
    this.llMangaHub = llMangaHub;
    this.llMangaInn = llMangaInn;
    this.llMangaReader = llMangaReader;
    this.llMangaStream = llMangaStream;
    this.llTitleEnglish = llTitleEnglish;
    this.llTitleSpanish = llTitleSpanish;
  }

  public abstract void setPresenter(@Nullable IxmeVoActivityPresenter presenter);

  @Nullable
  public IxmeVoActivityPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityIxmeVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent. With false, the parent is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIxmeVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIxmeVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIxmeVoBinding)ViewDataBinding.<ActivityIxmeVoBinding>inflateInternal(inflater, R.layout.activity_source_manga, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIxmeVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, for the caller to
    // place.
    return (ActivityIxmeVoBinding)ViewDataBinding.<ActivityIxmeVoBinding>inflateInternal(inflater, R.layout.activity_source_manga, null, false, component);
  }

  public static ActivityIxmeVoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIxmeVoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from a different layout's
    // binding.
    return (ActivityIxmeVoBinding)bind(component, view, R.layout.activity_source_manga);
  }
}
