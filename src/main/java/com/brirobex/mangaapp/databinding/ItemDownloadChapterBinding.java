/*
 * Wraps the item_download_chapter layout, giving typed access to its three images (delete, new,
 * ticked), its parent and two inner LinearLayouts, and four text views, along with a
 * DownloadChapterItemVH presenter. inflate creates the layout and bind wraps an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that do the work. setPresenter is abstract so that the subclass can mark the presenter
 * dirty and push its values into the views. getPresenter returns the stored field.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH;

public abstract class ItemDownloadChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvNew;

  @NonNull
  public final ImageView imvTicked;

  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvChapterNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the presenter whose values the subclass reads when it refreshes the text views and the
   * visibility of the delete and ticked images. It is null until one is set.
   */
  @Bindable
  public DownloadChapterItemVH mPresenter;

  /**
   * Takes all ten views in a fixed order and stores each one in a final field. A caller has to
   * pass them in this exact order, because several parameters share a type, so a swap would still
   * compile.
   */
  public ItemDownloadChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDelete, ImageView imvNew, ImageView imvTicked, RelativeLayout llParent,
      LinearLayout llTime, LinearLayout llTitle, TextView tvChapter, TextView tvChapterNumber,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDelete = imvDelete;
    this.imvNew = imvNew;
    this.imvTicked = imvTicked;
    this.llParent = llParent;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.tvChapter = tvChapter;
    this.tvChapterNumber = tvChapterNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable DownloadChapterItemVH presenter);

  @Nullable
  public DownloadChapterItemVH getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Binds only to R.layout.item_download_chapter. With attachToRoot false, the parent supplies
    // layout parameters only.
    return ViewDataBinding.<ItemDownloadChapterBinding>inflateInternal(inflater, R.layout.item_download_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDownloadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ItemDownloadChapterBinding>inflateInternal(inflater, R.layout.item_download_chapter, null, false, component);
  }

  @NonNull
  public static ItemDownloadChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDownloadChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_download_chapter.
    return (ItemDownloadChapterBinding)bind(component, view, R.layout.item_download_chapter);
  }
}
