/*
 * Declares typed fields for the download-chapters dialog layout and its presenter variable, and
 * offers static factories that inflate or bind that layout. The inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call inflateInternal or the base bind with the dialog_download_chapters layout.
 * The concrete subclass finds the views, passes them to the constructor and implements
 * setPresenter.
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
import com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter;

public abstract class DialogDownloadChaptersBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a plain view. It is registered as a
   * contained binding in the constructor.
   */
  @NonNull
  public final AppBarTitleWithBackBinding appBar;

  @NonNull
  public final TextView btnDownloadAll;

  @NonNull
  public final TextView btnDownloadSelected;

  @NonNull
  public final TextView btnNewest;

  @NonNull
  public final TextView btnOldest;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout llNavigation;

  /**
   * Binding of the included progress layout, registered as a contained binding the same way as the
   * app bar.
   */
  @NonNull
  public final ProcessDialogBinding progressBar;

  @NonNull
  public final TextView tvChapterTotal;

  /**
   * The presenter currently bound. The subclass's setPresenter writes it and schedules a rebind,
   * while getPresenter only reads it and returns null before any presenter is set.
   */
  @Bindable
  public DownloadChapterDialogPresenter mPresenter;

  /**
   * All views arrive already looked up and cast by the subclass. _localFieldCount tells the base
   * class how many observable slots to allocate.
   */
  public DialogDownloadChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitleWithBackBinding appBar, TextView btnDownloadAll, TextView btnDownloadSelected,
      TextView btnNewest, TextView btnOldest, View divider, RelativeLayout llNavigation,
      ProcessDialogBinding progressBar, TextView tvChapterTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Links the nested binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.appBar);;
    this.btnDownloadAll = btnDownloadAll;
    this.btnDownloadSelected = btnDownloadSelected;
    this.btnNewest = btnNewest;
    this.btnOldest = btnOldest;
    this.divider = divider;
    this.llNavigation = llNavigation;
    this.progressBar = progressBar;
    setContainedBinding(this.progressBar);;
    this.tvChapterTotal = tvChapterTotal;
  }

  @Nullable
  public DownloadChapterDialogPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DownloadChapterDialogPresenter presenter);

  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component, these overloads work with whatever component DataBindingUtil has
    // set globally, including none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root it is inflated
    // unattached and gets no layout params from a parent.
    return ViewDataBinding.<DialogDownloadChaptersBinding>inflateInternal(inflater, R.layout.dialog_download_chapters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent and passes a null root, so the result has no parent-supplied
    // layout params.
    return ViewDataBinding.<DialogDownloadChaptersBinding>inflateInternal(inflater, R.layout.dialog_download_chapters, null, false, component);
  }

  public static DialogDownloadChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the dialog_download_chapters
    // layout.
    return (DialogDownloadChaptersBinding)bind(component, view, R.layout.dialog_download_chapters);
  }
}
