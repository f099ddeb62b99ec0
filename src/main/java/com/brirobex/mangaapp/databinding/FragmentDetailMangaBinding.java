/*
 * Declares typed references to each view of the detail-manga layout, the included app-bar binding
 * and the bindable presenter, together with the static factories that inflate or bind that layout.
 * The constructor only stores the views it is given and links the app bar as a contained binding.
 * Finding the views and any binding logic are left to the subclass. Every factory overload ends in
 * inflateInternal or bind with R.layout.fragment_detail_manga, and falls back to DataBindingUtil's
 * default component when none is given.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter;
import com.google.android.flexbox.FlexboxLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentDetailMangaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarDetailMangaBinding appBar;

  @NonNull
  public final TextView btnContinueReading;

  @NonNull
  public final CardView cvContinueReading;

  @NonNull
  public final View hideView;

  @NonNull
  public final ImageView imvImage;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvMangaSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYearOfRelease;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the presenter for the subclass; it stays null until setPresenter stores one, and
   * getPresenter returns it unchanged.
   */
  @Bindable
  public DetailMangaFragmentPresenter mPresenter;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. A subclass must pass
   * each view in exactly this position; many share the type TextView, so a swap would still
   * compile and silently mislabel views.
   */
  public FragmentDetailMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarDetailMangaBinding appBar, TextView btnContinueReading, CardView cvContinueReading,
      View hideView, ImageView imvImage, ConstraintLayout llHeader, LinearLayout llInfo,
      SmartTabLayout tabLayout, FlexboxLayout tags, TextView tvArtist, TextView tvAuthor,
      TextView tvChapterNumber, TextView tvLastUpdate, TextView tvMangaSource, TextView tvStatus,
      TextView tvYearOfRelease, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers the included app bar as a child of this binding.
    setContainedBinding(this.appBar);
    this.btnContinueReading = btnContinueReading;
    this.cvContinueReading = cvContinueReading;
    this.hideView = hideView;
    this.imvImage = imvImage;
    this.llHeader = llHeader;
    this.llInfo = llInfo;
    this.tabLayout = tabLayout;
    this.tags = tags;
    this.tvArtist = tvArtist;
    this.tvAuthor = tvAuthor;
    this.tvChapterNumber = tvChapterNumber;
    this.tvLastUpdate = tvLastUpdate;
    this.tvMangaSource = tvMangaSource;
    this.tvStatus = tvStatus;
    this.tvYearOfRelease = tvYearOfRelease;
    this.viewpager = viewpager;
  }

  public abstract void setPresenter(@Nullable DetailMangaFragmentPresenter presenter);

  @Nullable
  public DetailMangaFragmentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentDetailMangaBinding>inflateInternal(inflater, R.layout.fragment_detail_manga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMangaBinding>inflateInternal(inflater, R.layout.fragment_detail_manga, null, false, component);
  }

  public static FragmentDetailMangaBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailMangaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailMangaBinding)bind(component, view, R.layout.fragment_detail_manga);
  }
}
