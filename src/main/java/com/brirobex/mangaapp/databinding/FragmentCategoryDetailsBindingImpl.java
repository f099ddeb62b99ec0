/*
 * Generated binding that keeps the category-details RecyclerView's adapter in step with the
 * presenter. setPresenter and a whole-object change from the presenter set bit 0x1, and
 * invalidateAll sets 0x2. Each requests a rebind, after which executeBindings takes and clears the
 * flags. Here executeBindings only re-reads presenter.getAdapter() and sets it on the list. The
 * constructor maps three views, clears their binding tags and forces an initial full pass.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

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

    public FragmentCategoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is the tagged RecyclerView, and slot 2 is the swipe-refresh
        // layout, which sViewsWithIds maps by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Without this first invalidation no binding pass would be scheduled until a presenter is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces a pending 0x1. The adapter still
                // refreshes because executeBindings tests 0x2 under the same 0x3 mask.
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
        // 1 is the presenter's variable id, the same id passed to notifyPropertyChanged. Any other
        // id returns false to report that this layout has no such variable.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter Presenter) {
        // Registers at slot 0, the one local field given to the super constructor. Any previous
        // presenter's listener is removed first.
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
                com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter presenter = (com.brirobex.mangaapp.ui.fragment.category_details.CategoryDetailsFragmentPresenter) object;
                return onChangePresenter(fieldId);
        }
        return false;
    }
    public final boolean onChangePresenter(int fieldId) {
        // fieldId 0 marks a change to all properties, and only that change forces a rebind. Other
        // property ids return false.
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
            // Take-and-clear under the lock, so changes made during this pass set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerViewPresenter presenter = mPresenter;
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter presenterAdapter = null;

        // Example: after construction the flags are 0x2, and after setPresenter they are 0x1. Both
        // pass the 0x3 mask. With a null presenter the adapter stays null, and setAdapter(null)
        // leaves the list without an adapter.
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
}
