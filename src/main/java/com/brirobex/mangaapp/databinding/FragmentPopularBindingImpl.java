/*
 * Connects the popular-manga layout's RecyclerView to the adapter of whatever
 * PopularFragmentPresenter is set. setPresenter, invalidateAll and change notifications record
 * what changed as bits in mDirtyFlags, while executeBindings, run later by the binding runtime,
 * snapshots and resets those bits and only then touches the view.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;

@SuppressWarnings("unchecked")
public class FragmentPopularBindingImpl extends FragmentPopularBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 comes from the view id; slots 0 and 1 are matched from binding tags, which the
        // constructor clears after mapping.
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

    public FragmentPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field; bindings[1] and bindings[2] become the inherited recycler view and
        // swipe refresh fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass sets the adapter, which stays null until a
        // presenter arrives.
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
            // 1 is the id of the "presenter" variable
            if (1 == variableId) {
                setPresenter((com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter) variable);
            }
            else {
                // Unknown variable ids return false rather than throwing, so callers can tell the
                // variable is not used here.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter Presenter) {
        // The presenter becomes observed field 0; passing null unregisters the old one, so its
        // notifications stop arriving.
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
            // Reading and zeroing together under the lock means a bit set during this pass is left
            // for the next pass rather than erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        com.brirobex.mangaapp.ui.fragment.popular.PopularFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter presenterAdapter = null;

        // Example: a presenter notification sets 0x1, and 0x1 & 0x3 = 1, so getAdapter is called
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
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
