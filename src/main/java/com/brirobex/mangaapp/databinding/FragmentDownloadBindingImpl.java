/*
 * Connects the download fragment layout to a DownloadFragmentPresenter so that the presenter's
 * adapter lands on the recycler view. The constructor maps the inflated views into slots and calls
 * invalidateAll to schedule the first pass. setPresenter and the presenter's change notifications
 * raise bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object's lock and applies the adapter.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.brirobex.mangaapp.ui.fragment.download.DownloadFragmentPresenter;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are views with an id but no binding expression, keyed to their slot in the
        // bindings array. Slots 0 and 1, the root and the recycler view, are found through binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit and requests a rebind, so the first pass sets the adapter,
        // which is null while no presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped. That does no
                // harm, because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            setPresenter((DownloadFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DownloadFragmentPresenter Presenter) {
        // Moves the observer for local field 0 onto the new presenter so that its notifications
        // reach onFieldChange.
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
                DownloadFragmentPresenter presenter = (DownloadFragmentPresenter) object;
                return onChangePresenter(fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises the presenter bit. A change to a single property returns false and
     * leaves the adapter as it is.
     */
    public final boolean onChangePresenter(int fieldId) {
        // 0 means that every property changed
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
            // Taking and zeroing the flags under the lock keeps any bit set during the rest of
            // this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRecyclerAdapter presenterGetAdapter = null;
        DownloadFragmentPresenter presenter = mPresenter;

        // Example: setPresenter leaves 0x1 and invalidateAll leaves 0x2. Both give a non-zero
        // result against 0x3, so either path re-reads the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter.adapter
                    presenterGetAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(presenterGetAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
