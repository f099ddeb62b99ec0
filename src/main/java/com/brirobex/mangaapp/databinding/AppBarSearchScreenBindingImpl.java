/*
 * Concrete binding for the search app bar, which has no variables and no observed fields. Its
 * constructor gathers the root and four child views by id into a five-slot array, passes the
 * children to the parent class and marks itself dirty so a first rebind is scheduled.
 * executeBindings then only clears the flag, because nothing is copied into the views.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirobex.mangaapp.R;

public class AppBarSearchScreenBindingImpl extends AppBarSearchScreenBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers: back button 1, search layout 2, search field 3, clear icon 4; slot 0 is the
    // root, so the size passed to mapBindings is 5.
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.ln_search, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.btn_clear_text, 4);
  }
  @NonNull
  public final RelativeLayout root;

  public AppBarSearchScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private AppBarSearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageView) bindings[4]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // view so later lookups from the view find it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
