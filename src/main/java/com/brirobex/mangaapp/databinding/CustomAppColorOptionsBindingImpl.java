/*
 * Binds the views of a LinearLayout root that holds six RelativeLayout and ImageView pairs. A
 * static id table gives each view a slot, and the constructor has the data binding library collect
 * the inflated tree into an array by those slots. It then passes the typed views to the superclass
 * and marks the binding dirty. With no variables or observed fields, a rebind pass only resets the
 * dirty flag.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class CustomAppColorOptionsBindingImpl extends CustomAppColorOptionsBinding {

    /**
     * Each id gets a slot in the array that mapBindings fills. Slot 0 is kept for the root, so the
     * twelve ids take 1 to 12, with rl_orange at 1 and btn_orange at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_orange, 1);
        sViewsWithIds.put(R.id.btn_orange, 2);
        sViewsWithIds.put(R.id.rl_pink, 3);
        sViewsWithIds.put(R.id.btn_pink, 4);
        sViewsWithIds.put(R.id.rl_blue, 5);
        sViewsWithIds.put(R.id.btn_blue, 6);
        sViewsWithIds.put(R.id.rl_green, 7);
        sViewsWithIds.put(R.id.btn_green, 8);
        sViewsWithIds.put(R.id.rl_purple, 9);
        sViewsWithIds.put(R.id.btn_purple, 10);
        sViewsWithIds.put(R.id.rl_deep_purple, 11);
        sViewsWithIds.put(R.id.btn_deep_purple, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomAppColorOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus the root slot; the null argument means no included
        // layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CustomAppColorOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id: btn_blue was put at 6, so bindings[6]
        // is the first view argument, and the 0 before it says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so hasPendingBindings stays true until
                // executeBindings runs.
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
            // Any id and value are reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
