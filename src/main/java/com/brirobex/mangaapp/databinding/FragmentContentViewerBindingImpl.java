/*
 * Binds the content-viewer layout to its presenter and to an included app-bar binding. The
 * four-slot bindings array holds the root RelativeLayout at 0, the RecyclerView at 1, the app-bar
 * child binding at 2 and the setting menu view, found by id, at 3. Presenter changes raise bit
 * 0x2, app-bar changes raise bit 0x1, and invalidateAll sets 0x4. executeBindings sets the
 * RecyclerView adapter only for bits 0x2 or 0x4, then always lets the app bar run its own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the app bar.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brirobex.mangaapp.R;

public class FragmentContentViewerBindingImpl extends FragmentContentViewerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include list for slot 0: layout app_bar_content_viewer is bound as its own binding
        // object in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content_viewer"},
            new int[] {2},
            new int[] {com.brirobex.mangaapp.R.layout.app_bar_content_viewer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_menu_view, 3);
    }

    public FragmentContentViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentContentViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the app bar and slot 1 the presenter, as
        // onFieldChange's cases show.
        super(bindingComponent, root, 2
            , (com.brirobex.mangaapp.databinding.AppBarContentViewerBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brirobex.mangaapp.ui.customview.SettingMenuView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the app bar is invalidated separately on the
                // next line so both levels refresh.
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
        // A pending app-bar update counts as pending here too, because this binding's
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
            setPresenter((com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter Presenter) {
        // Uses slot 1, not 0, because slot 0 is taken by the app bar.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the app bar observes with the same owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
            case 1 :
                return onPresenterChanged(fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so an app-bar change alone leaves the
                    // adapter untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPresenterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter presenterAdapter = null;
        com.brirobex.mangaapp.ui.fragment.content_viewer.ContentViewerFragmentPresenter presenter = mPresenter;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so the adapter is read and set.
        // A dirty value of 0x1 gives 0 and skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs on every pass, whatever the bits, so the child applies its own pending changes.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
