/*
 * Concrete binding for item_category that copies values from a CategoryItemVH presenter into the
 * views. setPresenter stores the presenter, sets flag 0x1 and requests a rebind; invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the flags under the lock, reads the image,
 * title and click listener from the presenter, and applies them. All four views are found by
 * binding tags, so no id map is needed.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {


    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and a null id map: 0 card (root), 1 parent layout, 2 image, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each tagged view has its mapping tag cleared after the lookup.
        this.cvMangaReader.setTag(null);
        this.llParent.setTag(null);
        this.imvImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because 0x1 is the presenter flag; either bit triggers the full update.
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
        // Only the presenter id is accepted; any other id returns false so the caller knows it was
        // not set.
        if (com.brirobex.mangaapp.BR.presenter == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.category.CategoryItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.category.CategoryItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property callbacks see that the presenter changed.
        notifyPropertyChanged(com.brirobex.mangaapp.BR.presenter);
        // Schedules executeBindings rather than running it at once, so several changes can share
        // one pass.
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
        // The snapshot and reset happen under the lock, so a setPresenter during binding sets a
        // flag again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetImage = null;
        java.lang.String presenterGetTitle = null;
        android.view.View.OnClickListener presenterOnItemClicked = null;
        com.brirobex.mangaapp.ui.list.category.CategoryItemVH presenter = mPresenter;

        // Mask 0x3 covers both flags: after setPresenter the flags are 0x1, after invalidateAll
        // 0x2, and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the three locals stay null, so null values go to the views
                // below.
                if (presenter != null) {
                    // read presenter.getImage()
                    presenterGetImage = presenter.getImage();
                    // read presenter.getTitle()
                    presenterGetTitle = presenter.getTitle();
                    // read presenter.onItemClicked()
                    presenterOnItemClicked = presenter.onItemClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.brirobex.mangaapp.utils.BindingUtils.setImage(this.imvImage, presenterGetImage, 192, 256);
            // A null listener removes any earlier click handling from the row.
            this.llParent.setOnClickListener(presenterOnItemClicked);
            // The adapter skips setting the text when it equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterGetTitle);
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
