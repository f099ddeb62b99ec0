/*
 * Feeds the all-manga fragment's list from its presenter. The presenter is observed in slot 0 and
 * owns bit 0x1, while bit 0x2 marks the full bind. Setting or changing the presenter sets its bit
 * and asks for a rebind. executeBindings takes and clears the flags under the lock; when either
 * bit is set it installs the presenter's adapter on the recycler view, or null when there is no
 * presenter. The swipe-refresh layout is only looked up by id and never bound.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter;

public class FragmentAllMangaBindingImpl extends FragmentAllMangaBinding  {

    /**
     * Three slots in all: 0 for the root, 1 for the recycler view and 2 for the swipe-refresh
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    /**
     * Stays pending from construction until the first pass. invalidateAll narrows it to the
     * full-bind bit 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentAllMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAllMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used only for the presenter.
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
        // Variable id 1 is the presenter. Other ids return false.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.all_manga.AllMangaFragmentPresenter Presenter) {
        // Observes the presenter in slot 0. A new presenter replaces the old listener, and null
        // removes it.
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
        // Only fieldId 0 marks the presenter dirty. Any other id is ignored and returns false.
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
        // Flags are copied and cleared under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local uses the broader BaseRecyclerViewPresenter type, so getAdapter resolves
        // through it and yields a raw BaseRecyclerAdapter.
        BaseRecyclerViewPresenter presenter = mPresenter;
        BaseRecyclerAdapter presenterAdapter = null;

        // 0x3 covers the presenter and full-bind bits. After setPresenter alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the adapter is replaced. A pass with no bits set leaves the
        // current adapter in place.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                presenterAdapter = presenter.getAdapter();
            }

            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
