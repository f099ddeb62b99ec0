/*
 * Puts the presenter's single adapter on the RecyclerView of fragment_latest_manga. Unlike the
 * home binding, it registers the presenter itself as observed local field 0, so a whole-object
 * change notification from the presenter marks the binding dirty and causes the adapter to be read
 * again. Dirty bit 0x1 means the presenter was set or changed, and 0x2 means a full invalidate.
 * executeBindings clears both and reapplies the adapter when either is set.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brirobex.mangaapp.R;

public class FragmentLatestMangaBindingImpl extends FragmentLatestMangaBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the SwipeRefreshLayout is id-only and takes slot 2. Slot 0 is the root LinearLayout
        // and slot 1 the tagged RecyclerView, giving three slots and no includes.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentLatestMangaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLatestMangaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tagged views are cleared here; the SwipeRefreshLayout was found by its id.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a full invalidate. 0x2 falls inside the 0x3 mask, so the adapter is set on
                // the first pass even with no presenter.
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
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter Presenter) {
        // Moves the observer from any previous presenter to the new one, or drops it for null, so
        // later change notifications reach onChangePresenter.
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
        // Field id 0 is the library's id for a change of all properties. A change to any single
        // property returns false, so only a whole-object notification swaps the adapter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter presenterAdapter = null;
        // Read through the base presenter type, so getAdapter comes from the shared recycler
        // presenter.
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter presenter = mPresenter;

        // For example, the presenter notifies a full change, bit 0x1 is set, the 0x3 mask matches,
        // and the adapter is fetched again. With a null presenter, the adapter is removed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read com.brirobex.mangaapp.ui.fragment.latest_manga.LatestMangaFragmentPresenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
