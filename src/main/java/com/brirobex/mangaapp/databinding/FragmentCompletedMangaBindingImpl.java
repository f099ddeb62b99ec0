/*
 * Binds the completed-manga fragment layout to its presenter by finding the root LinearLayout, the
 * RecyclerView and the SwipeRefreshLayout, then copying the presenter's adapter into the
 * RecyclerView whenever the presenter is set or reported changed. setPresenter and
 * onPresenterChanged raise bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes those bits, clears them and applies them. The constructor ends with
 * invalidateAll, so the first pass always sets the adapter, even before any presenter exists.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class FragmentCompletedMangaBindingImpl extends FragmentCompletedMangaBinding {

    /**
     * Maps view ids to slots in the bindings array; the swipe-refresh layout is looked up by id
     * and lands in slot 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentCompletedMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the id-mapped swipe layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCompletedMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the observed presenter, matching updateRegistration(0,
        // ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x2 alone is enough for the next executeBindings
                // to pass the 0x3 mask and reset the adapter.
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
        // Id 1 is the only variable accepted. Any other id returns false and changes nothing, and
        // an object of the wrong type for id 1 makes the cast throw ClassCastException.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter Presenter) {
        // Moves the change listener in slot 0 onto the new presenter, so later changes on it reach
        // onPresenterChanged.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged(fieldId);
        }
        return false;
    }
    public final boolean onPresenterChanged(int fieldId) {
        // Only field id 0 marks the presenter dirty; other field ids return false and trigger no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are updating
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter presenterAdapter = null;
        com.brirobex.mangaapp.ui.fragment.completed_manga.CompletedMangaFragmentPresenter presenter = mPresenter;

        // Mask 0x3 covers the presenter bit and the invalidate-all bit. For example, after
        // setPresenter dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the adapter is read; with a null
        // presenter, presenterAdapter stays null and the list gets a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
