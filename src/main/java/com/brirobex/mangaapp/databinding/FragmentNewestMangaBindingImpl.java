/*
 * Feeds the current presenter's adapter to the newest-manga layout's RecyclerView through the data
 * binding runtime's dirty-flag scheme. setPresenter, invalidateAll and presenter notifications
 * arriving through onFieldChange record changes as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the object lock, then reads the adapter and sets it on the
 * view.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;

@SuppressWarnings("unchecked")
public class FragmentNewestMangaBindingImpl extends FragmentNewestMangaBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe refresh layout is found by id, into slot 2; mapBindings fills slot 0 (the
        // root) and slot 1 (the recycler view) from view tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    public FragmentNewestMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentNewestMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts from the invalidateAll bit 0x2, so the first pass sets the adapter even if no
        // presenter is ever given; the adapter is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 falls inside the mask executeBindings tests, so
                // older bits add nothing.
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
            // 1 is the id of the "presenter" variable
            if (1 == variableId) {
                setPresenter((com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter Presenter) {
        // Registers the presenter as observed field 0 so its notifications reach onFieldChange; a
        // null presenter drops the previous registration.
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
                return onChangePresenter(fieldId);
        }
        return false;
    }
    public final boolean onChangePresenter(int fieldId) {
        // 0 is the id for "all properties"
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
            // Copy-and-clear under the lock: bits set while this pass runs are kept for the next
            // pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.brirobex.mangaapp.ui.fragment.newest.NewestMangaFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter presenterAdapter = null;

        // 0x3 is presenter (0x1) or invalidateAll (0x2); after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the adapter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves presenterAdapter null, so the list is given a null
                // adapter and loses any it had.
                if (presenter != null) {
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
