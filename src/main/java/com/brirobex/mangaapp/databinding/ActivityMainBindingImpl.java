/*
 * Concrete binding for activity_main that also drives the included app_bar_main binding. Its
 * constructor maps the tree into a four-slot array, hands the pieces to the superclass and marks
 * itself dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * repeat their work on appBarMain, so parent and child stay in step. The included binding is
 * observed as local field 0. A whole-object change on it sets dirty bit 0x1 under
 * synchronized(this). executeBindings clears the bits and runs the child's bindings, since no view
 * here reads the presenter.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirobex.mangaapp.BR;
import com.brirobex.mangaapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root DrawerLayout, 1 is the app_bar_main include placed under slot
        // 0, 2 is nav_view and 3 is nav_right_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {com.brirobex.mangaapp.R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.nav_right_view, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 lets the included binding be watched as field 0. bindings[3] goes
        // to navRightView and bindings[2] to navView, to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.brirobex.mangaapp.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which differs from the 0x1 used for app-bar changes, then
                // invalidates the child too, so both report pending work.
                mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own bits are zero.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.activity.main.MainActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.activity.main.MainActivityPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                com.brirobex.mangaapp.databinding.AppBarMainBinding appBarMainBinding = (com.brirobex.mangaapp.databinding.AppBarMainBinding) object;
                return onChangeAppBarMain(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBarMain(int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A single property id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
        // Clearing first and then running the child's bindings brings the app-bar views up to date
        // in the same pass.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
