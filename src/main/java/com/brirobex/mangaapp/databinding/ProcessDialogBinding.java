/*
 * Declares the binding for the process_dialog layout, exposing a loading indicator (aviRefresh)
 * and a RelativeLayout (progressBar). Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.process_dialog. The bind overloads wrap a view
 * that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass's constructor supplies both views.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ProcessDialogBinding extends ViewDataBinding {

  @NonNull
  public final AVLoadingIndicatorView aviRefresh;

  @NonNull
  public final RelativeLayout progressBar;

  public ProcessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviRefresh, RelativeLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviRefresh = aviRefresh;
    // ProcessDialogBindingImpl passes binding slot 0, the root view, here. So progressBar is the
    // dialog's whole root layout, not just a spinner.
    this.progressBar = progressBar;
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProcessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view, which suits content handed to a dialog.
    return ViewDataBinding.<ProcessDialogBinding>inflateInternal(inflater, R.layout.process_dialog, null, false, component);
  }

  public static ProcessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProcessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from process_dialog, which is the layout id passed to bind.
    return (ProcessDialogBinding)bind(component, view, R.layout.process_dialog);
  }
}
