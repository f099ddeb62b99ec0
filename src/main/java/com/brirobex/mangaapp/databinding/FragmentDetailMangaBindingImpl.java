/*
 * Finds the views of the detail-manga layout and wires in the included app-bar binding, but binds
 * no data to any of them. executeBindings only clears the dirty flags and then lets the app bar
 * apply its own pending changes. The eighteen-slot bindings array holds the root RelativeLayout at
 * 0, the app bar at 1 and the views found by id at 2 through 17. The only observed field is the
 * app bar in local slot 0, whose changes raise bit 0x1. invalidateAll sets bit 0x4 and is also
 * passed to the app bar.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brirobex.mangaapp.R;

public class FragmentDetailMangaBindingImpl extends FragmentDetailMangaBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include list for slot 0: app_bar_detail_manga becomes its own binding object in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_detail_manga"},
            new int[] {1},
            new int[] {com.brirobex.mangaapp.R.layout.app_bar_detail_manga});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot; slots 2 to 17 are filled by this id lookup.
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.imv_image, 3);
        sViewsWithIds.put(R.id.tags, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_author, 6);
        sViewsWithIds.put(R.id.tv_artist, 7);
        sViewsWithIds.put(R.id.tv_year_of_release, 8);
        sViewsWithIds.put(R.id.tv_last_update, 9);
        sViewsWithIds.put(R.id.tv_manga_source, 10);
        sViewsWithIds.put(R.id.tv_chapter_number, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.cv_continue_reading, 13);
        sViewsWithIds.put(R.id.btn_continue_reading, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.hide_view, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentDetailMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // second argument, btnContinueReading, comes from slot 14 and the last, viewpager, from
        // slot 16. The local field count of 1 means only the app bar is observed.
        super(bindingComponent, root, 1
            , (com.brirobex.mangaapp.databinding.AppBarDetailMangaBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[15]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; the app bar is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar makes this binding pending too, because this binding's
        // executeBindings is what runs it.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reached directly or through setVariable(1, ...). It only stores the reference: no listener
     * is registered, no bit is raised and no rebind is requested, so no view changes when it is
     * called.
     */
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.detail_manga.DetailMangaFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(int fieldId) {
        // Raises bit 0x1 and returns true for field id 0 only; executeBindings later just clears
        // the bit.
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
            // Clears every bit without reading any, because no view in this layout takes a value
            // from them.
            mDirtyFlags = 0;
        }
        // The app bar's pending changes are applied on each pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 2 (0x4L): null
    flag mapping end*/
}
