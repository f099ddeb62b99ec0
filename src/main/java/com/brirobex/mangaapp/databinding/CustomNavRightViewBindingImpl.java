/*
 * Concrete binding for custom_nav_right_view. A static table gives each of 24 view ids a slot, the
 * public constructor has mapBindings gather the inflated views into a 25-slot array, and the
 * private constructor hands them to the superclass fields and requests a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flag under this object's
 * lock. With no variables or observed fields, a rebind only resets that flag.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class CustomNavRightViewBindingImpl extends CustomNavRightViewBinding {

    /**
     * Slot numbers must match the indices read in the private constructor; 0 is kept for the root
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_parent_sort, 2);
        sViewsWithIds.put(R.id.ll_sort_alphabetically, 3);
        sViewsWithIds.put(R.id.ll_latest_updates, 4);
        sViewsWithIds.put(R.id.imv_latest_updates, 5);
        sViewsWithIds.put(R.id.tv_latest_updates, 6);
        sViewsWithIds.put(R.id.ll_alphabetically, 7);
        sViewsWithIds.put(R.id.imv_alphabetically, 8);
        sViewsWithIds.put(R.id.tv_alphabetically, 9);
        sViewsWithIds.put(R.id.ll_recommendations, 10);
        sViewsWithIds.put(R.id.imv_recommendations, 11);
        sViewsWithIds.put(R.id.tv_recommendations, 12);
        sViewsWithIds.put(R.id.ll_sort_newest, 13);
        sViewsWithIds.put(R.id.ll_newest, 14);
        sViewsWithIds.put(R.id.tv_newest, 15);
        sViewsWithIds.put(R.id.ll_oldest, 16);
        sViewsWithIds.put(R.id.tv_oldest, 17);
        sViewsWithIds.put(R.id.ll_parent_display, 18);
        sViewsWithIds.put(R.id.ll_grid, 19);
        sViewsWithIds.put(R.id.imv_grid, 20);
        sViewsWithIds.put(R.id.tv_grid, 21);
        sViewsWithIds.put(R.id.ll_list, 22);
        sViewsWithIds.put(R.id.imv_list, 23);
        sViewsWithIds.put(R.id.tv_list, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomNavRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private CustomNavRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, and each reads the slot
        // its id got above. For example, imv_alphabetically was put at 8, so bindings[8] fills
        // imvAlphabetically, the second parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
            // Any non-zero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields there is nothing to react to, so the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
