/*
 * Generated binding that wires the chapters screen to its presenter. Each pass hands the two sort
 * buttons the presenter's click listener and hands the RecyclerView its adapter, and on a full
 * rebind it also calls BindingUtils.linearManager. Dirty bit 0x1 comes from setPresenter or a
 * whole-object change from the presenter, and bit 0x2 comes from invalidateAll. executeBindings
 * reads both bits once and clears them. The constructor resolves six views, clears the binding
 * tags on the four that carry expressions, and starts with a full rebind.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class FragmentChaptersBindingImpl extends FragmentChaptersBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id with no expressions, and their array slots. llNavigation goes to
        // slot 4 and divider to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_navigation, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // 0x1: presenter changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 btnNewest, 2 btnOldest, 3 recyclerView (all found by binding tag),
        // then 4 llNavigation and 5 divider, which come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // These four views carry binding tags, which are cleared once they are mapped.
        // llNavigation and divider were found by id and have none.
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView is bound by tag and has no id in sViewsWithIds, so it is held here
        // rather than in FragmentChaptersBinding.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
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
            setPresenter((com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter Presenter) {
        // Slot 0 is the single observable field. Registering moves the listener to the new
        // presenter, and passing null drops it.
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
                com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter presenter = (com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter) object;
                return onChangePresenter(fieldId);
        }
        return false;
    }
    public final boolean onChangePresenter(int fieldId) {
        // Only fieldId 0, meaning all properties changed, dirties the presenter. Single-property
        // notifications return false.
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
        // Copy-and-clear under the lock, so a setPresenter during this pass leaves new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        com.brirobex.mangaapp.ui.fragment.detail_manga.chapters.ChaptersFragmentPresenter presenter = mPresenter;
        com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter<com.brirobex.mangaapp.ui.list.chapters.ChapterItemData> presenterAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves both the listener and the adapter null. The buttons then
                // lose their click handling and the list its adapter.
                if (presenter != null) {
                    // read presenter::onItemClicked
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.adapter
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both buttons get the same listener object. A View.OnClickListener receives the
                // clicked view, so the presenter's listener can tell newest from oldest.
                this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
                this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);


                this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs only on a full rebind, after the adapter is set. Flags of 0x1 alone give 0x1 & 0x2
        // = 0, so a presenter change leaves it untouched.
        if ((dirtyFlags & 0x2L) != 0) {
                com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerView, 1);
        }
    }
}
