/*
 * Builds the paginated content item: it locates the three views, keeps the presenter, and tracks
 * pending work in a dirty-flag word. The word is set by construction and invalidateAll and cleared
 * by executeBindings. setPresenter only stores the presenter. It raises no flag and requests no
 * rebind, and executeBindings writes nothing to the views, so no view property here depends on the
 * presenter.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.content_viewer.ContentItemVH;

public class ItemContentPaginatedBindingImpl extends ItemContentPaginatedBinding {

  /**
   * Maps view ids to slots in the bindings array: progress_bar goes to slot 1 and imv_image to
   * slot 2. Slot 0 is the root, which makes the three slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.imv_image, 2);
  }

  public ItemContentPaginatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  /**
   * bindings[0] is the root RelativeLayout, so llParent is the root view itself.
   */
  private ItemContentPaginatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[1]
        );
    // Clears the tag that was used to find llParent, so the view keeps no leftover value.
    // setRootTag then attaches this binding to the root.
    this.llParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class raises. Any nonzero value makes hasPendingBindings
        // return true until executeBindings runs.
        mDirtyFlags = 0x2L;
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
    // Only variable id 1 is accepted. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setPresenter((ContentItemVH) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ContentItemVH Presenter) {
    this.mPresenter = Presenter;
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
