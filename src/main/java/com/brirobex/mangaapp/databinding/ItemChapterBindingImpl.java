/*
 * Concrete binding for item_chapter that fills the chapter number, title and time text and the
 * row's click listener from a ChapterItemVH. Views come from two sources: tagged views in slots 0
 * to 3 and id-mapped views in slots 4 to 8. setPresenter sets flag 0x1 and invalidateAll sets 0x2.
 * Either one schedules executeBindings, which snapshots and clears the flags under the lock and
 * then reads the presenter once per pass.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class ItemChapterBindingImpl extends ItemChapterBinding {

    /**
     * Five views without binding tags are located by id into slots 4 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_chapter, 5);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.imv_new, 7);
        sViewsWithIds.put(R.id.imv_download, 8);
    }

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 chapter number, 2 title and 3 time by tag; 4 to 8 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the constructor: slot 8 is the download icon and slot 7 the new
        // icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views, slots 0 to 3, have a mapping tag to clear; id-mapped views are
        // left as they are.
        this.llParent.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind flag, kept apart from the presenter flag 0x1.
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
        // Ids other than presenter return false and store nothing.
        if (com.brirobex.mangaapp.BR.presenter == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.chapters.ChapterItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.chapters.ChapterItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Adds the presenter bit without clearing any pending full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brirobex.mangaapp.BR.presenter);
        // The actual view updates wait for the scheduled executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a presenter set while binding runs marks the flags
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterChapterNumber = null;
        java.lang.String presenterTitle = null;
        // Time is read as a CharSequence, so styled text can reach tvTime.
        java.lang.CharSequence presenterTime = null;
        android.view.View.OnClickListener presenterOnItemClicked = null;
        com.brirobex.mangaapp.ui.list.chapters.ChapterItemVH presenter = mPresenter;

        // Example: flags 0x1 from setPresenter give 0x1 & 0x3 = 1, so the presenter is read; flags
        // 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves all four locals null, which clears the texts and removes
                // the listener.
                if (presenter != null) {
                    // read presenter.getChapterNumber()
                    presenterChapterNumber = presenter.getChapterNumber();
                    // read presenter.getTitle()
                    presenterTitle = presenter.getTitle();
                    // read presenter.getTime()
                    presenterTime = presenter.getTime();
                    // read presenter.onItemClicked()
                    presenterOnItemClicked = presenter.onItemClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llParent.setOnClickListener(presenterOnItemClicked);
            // setText does nothing when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterNumber, presenterChapterNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, presenterTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
