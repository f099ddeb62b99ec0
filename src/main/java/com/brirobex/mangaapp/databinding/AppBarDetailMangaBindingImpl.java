/*
 * Concrete binding for the detail manga app bar, which has no variables or expressions. It maps
 * six slots: slot 0 is the root RelativeLayout and slots 1 to 5 are found by id. The fields are
 * filled from those slots, and the dirty flag only records that a bind is pending.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarDetailMangaBindingImpl extends AppBarDetailMangaBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 in this order: back, title, favorite, download, report.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.btn_back, 1);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.tv_title, 2);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.btn_favorite, 3);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.btn_download, 4);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.btn_report, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AppBarDetailMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AppBarDetailMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so download is slot 4, favorite
        // slot 3 and report slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is taken from slot 0, and its binding tag is cleared once it is held in a
        // field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind. It only makes
                // hasPendingBindings true until executeBindings runs.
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
        // No observed fields exist, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags completes the bind, since no views depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
