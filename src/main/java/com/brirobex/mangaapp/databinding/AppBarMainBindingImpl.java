/*
 * Binds the main app bar layout: a CoordinatorLayout root with a toolbar, a toolbar title and an
 * included content_main layout whose binding it holds as contentMain. The constructor maps the
 * views into a four-slot array and passes the toolbar, the title and the child binding to the
 * parent class. It then marks everything dirty so a first rebind is scheduled. Dirty state lives
 * in mDirtyFlags under this object's lock. Invalidation, pending-binding checks, the lifecycle
 * owner and execution are all forwarded to contentMain, so the included layout rebinds together
 * with this one.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirobex.mangaapp.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, holds one include: content_main fills slot 1 of the four-slot bindings
    // array and is inflated from R.layout.content_main.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {1},
            new int[] {R.layout.content_main});
    sViewsWithIds = new SparseIntArray();
    // The toolbar goes to slot 2 and its title to slot 3, matching the casts in the private
    // constructor; with the root and the include that makes the count of 4 passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
  }
  @NonNull
  public final CoordinatorLayout root;

  public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ContentMainBinding) bindings[1]
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        );
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit (value 2) and replaces the all-ones start value; the child
        // binding is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    contentMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentMain.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        ContentMainBinding contentMainBinding = (ContentMainBinding) object;
        return onChangeContentMain(fieldId);
    }
    return false;
  }
  public final boolean onChangeContentMain(int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(contentMain);
  }
  // bit 0: contentMain changed, bit 1: full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
