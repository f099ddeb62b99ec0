/*
 * Declares the backup fragment's two action texts and two cards together with the presenter
 * variable, and supplies static inflate and bind factories for the fragment_backup layout. The
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads, which call inflateInternal or the base bind. The concrete subclass maps
 * the views and implements setPresenter.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.backup.BackupFragmentPresenter;

public abstract class FragmentBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBackup;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final CardView cvBackup;

  @NonNull
  public final CardView cvRestore;

  /**
   * Presenter written by the subclass's setPresenter. getPresenter returns it as stored, or null
   * before one is set.
   */
  @Bindable
  public BackupFragmentPresenter mPresenter;

  /**
   * The views come in already found and cast. _localFieldCount is the number of observable slots
   * the base class allocates.
   */
  public FragmentBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBackup, TextView btnRestore, CardView cvBackup, CardView cvRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
    this.cvBackup = cvBackup;
    this.cvRestore = cvRestore;
  }

  @Nullable
  public BackupFragmentPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable BackupFragmentPresenter presenter);

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set globally in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the layout is inflated unattached, whatever attachToRoot says.
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentBackupBinding>inflateInternal(inflater, R.layout.fragment_backup, null, false, component);
  }

  public static FragmentBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from the fragment_backup layout.
    return (FragmentBackupBinding)bind(component, view, R.layout.fragment_backup);
  }
}
