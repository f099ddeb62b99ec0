/*
 * Generated binding that pushes a presenter's adapter into the category RecyclerView. Setting the
 * presenter, or a whole-object change notification from it, sets dirty bit 0x1. invalidateAll sets
 * 0x2. Both then request a rebind, and executeBindings later takes and clears the flags to decide
 * which views to refresh. The constructor maps the inflated views into an array, clears their
 * binding tags and forces a first full rebind.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
    }
    // 0x1: presenter changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots. Slot 0 is the root LinearLayout and slot 1 is the RecyclerView, both found
        // by their binding tags. Slot 2 is the swipe-refresh layout, found by id through
        // sViewsWithIds because it carries no binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to locate these views during mapping. The
        // swipe-refresh layout was found by id and has no such tag to clear.
        this.rootLayout.setTag(null);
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
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter Presenter) {
        // Slot 0 is the single local field declared to the super constructor. Re-registering moves
        // the change listener from the old presenter to the new one, or drops it when the new
        // value is null.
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
                com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter presenter = (com.brirobex.mangaapp.ui.fragment.category.CategoryFragmentPresenter) object;
                return onChangePresenter(fieldId);
        }
        return false;
    }
    public final boolean onChangePresenter(int fieldId) {
        // Only fieldId 0, a change to all of the presenter's properties, marks it dirty.
        // Notifications about a single property return false and cause no rebind.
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
        // The flags are copied and cleared under the lock, so a setPresenter that arrives while
        // bindings run sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter presenter = mPresenter;
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter presenterAdapter = null;

        // Example: after setPresenter alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // adapter is read and set. Since 0x1 & 0x2 is 0, linearManager is skipped. After
        // invalidateAll the flags are 0x2, so both steps run. A null presenter leaves
        // presenterAdapter null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerView, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.recyclerView.setAdapter(presenterAdapter);
        }
    }
}
