/*
 * Wraps the item_empty_manga layout, exposing a TextView named btnRetry, a CardView named
 * cvMangaFox and the LinearLayout llEmpty. There is no presenter, so callers handle these views,
 * for example by attaching click listeners, themselves. inflate creates the layout and bind wraps
 * an existing view. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants, which pin the layout to R.layout.item_empty_manga.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class ItemEmptyMangaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CardView cvMangaFox;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Stores the three views that the subclass found in the inflated tree. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public ItemEmptyMangaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, CardView cvMangaFox, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.cvMangaFox = cvMangaFox;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent contributes only layout parameters and the root is not
    // added to it.
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMangaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the returned root view has no parent.
    return ViewDataBinding.<ItemEmptyMangaBinding>inflateInternal(inflater, R.layout.item_empty_manga, null, false, component);
  }

  @NonNull
  public static ItemEmptyMangaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyMangaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_empty_manga.
    return (ItemEmptyMangaBinding)bind(component, view, R.layout.item_empty_manga);
  }
}
