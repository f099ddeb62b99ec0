/*
 * Exposes the progress bar of the item_process_bar layout as a typed field and offers static
 * inflate and bind entry points for that layout. It declares no presenter or other bound variable,
 * so a caller inflates it and uses progressBar directly. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call the ViewDataBinding
 * helpers with R.layout.item_process_bar.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;

public abstract class ItemProcessBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the progress bar is kept in a final
   * field.
   */
  public ItemProcessBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProcessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProcessBarBinding>inflateInternal(inflater, R.layout.item_process_bar, null, false, component);
  }

  public static ItemProcessBarBinding bind(@NonNull View view) {
    // Expects a view inflated from item_process_bar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProcessBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProcessBarBinding)bind(component, view, R.layout.item_process_bar);
  }
}
