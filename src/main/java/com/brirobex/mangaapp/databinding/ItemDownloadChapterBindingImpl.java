/*
 * Fills a download-chapter row from its presenter. Views that are bound (slots 0 to 5) are found
 * through tags, and the rest through the id map. setPresenter raises flag 0x1 and requests a
 * rebind, while invalidateAll raises flag 0x2. executeBindings takes a snapshot of the flags and
 * clears them. If either flag was set, it copies the title, chapter number, time, delete and
 * ticked visibility, and the click listener from the presenter into the views. When the presenter
 * is null, the texts and the listener are set to null and both visibilities to 0.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemVH;

public class ItemDownloadChapterBindingImpl extends ItemDownloadChapterBinding {

  /**
   * Puts the four views that are only referenced into slots 6 to 9. Slots 1 to 5 and root slot 0
   * hold the views found by tag, which makes the 10 slots passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.tv_chapter, 7);
    sViewsWithIds.put(R.id.ll_time, 8);
    sViewsWithIds.put(R.id.imv_new, 9);
  }

  public ItemDownloadChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ItemDownloadChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array slots map to fields as follows: imvDelete 5, imvNew 9, imvTicked 4, llParent 0
    // (the root), llTime 8, llTitle 6, tvChapter 7, tvChapterNumber 1, tvTime 3, tvTitle 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags on the six views found by tag. setRootTag then attaches this binding
    // to the root.
    this.imvDelete.setTag(null);
    this.imvTicked.setTag(null);
    this.llParent.setTag(null);
    this.tvChapterNumber.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full refresh. executeBindings checks it under the same 0x3 mask as the
        // presenter flag, so views are refreshed even if no presenter has been set.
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
    // Only id 1 is handled, and it is routed through setPresenter so the dirty flag and the rebind
    // request happen as well. Other ids return false.
    if (1 == variableId) {
      setPresenter((DownloadChapterItemVH) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable DownloadChapterItemVH Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // ORing in 0x1 keeps any flag that is already pending. For example, if 0x2 is pending, the
      // word becomes 0x3 and still triggers exactly one refresh.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners that property 1 changed, then schedules a rebind so executeBindings runs
    // later.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads the flags and resets them to zero under the lock. A setPresenter call that arrives
    // during this pass then raises a fresh flag and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownloadChapterItemVH presenter = mPresenter;
    // These defaults apply when the presenter is null. A visibility of 0 is View.VISIBLE, so both
    // images are shown, and the texts and the click listener are cleared.
    int presenterDeleteVisibility = 0;
    View.OnClickListener presenterOnItemClicked = null;
    CharSequence presenterTime = null;
    int presenterTickedVisibility = 0;
    String presenterChapterNumber = null;
    String presenterTitle = null;

    // With dirty flags 0x1, 0x1 & 0x3 is 1, so the getters run. A null presenter skips them but
    // still lets the views be reset below.
    if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
      presenterTitle = presenter.getTitle();
      presenterDeleteVisibility = presenter.isShowDelete();
      presenterTime = presenter.getTime();
      presenterTickedVisibility = presenter.isSelected();
      presenterOnItemClicked = presenter.onItemClicked();
      presenterChapterNumber = presenter.getChapterNumber();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The delete image gets the presenter's onItemClicked listener. The ints from isShowDelete
      // and isSelected are passed straight to setVisibility.
      this.imvDelete.setOnClickListener(presenterOnItemClicked);
      this.imvDelete.setVisibility(presenterDeleteVisibility);
      this.imvTicked.setVisibility(presenterTickedVisibility);
      TextViewBindingAdapter.setText(this.tvChapterNumber, presenterChapterNumber);
      TextViewBindingAdapter.setText(this.tvTime, presenterTime);
      TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
      flag mapping end*/
}
