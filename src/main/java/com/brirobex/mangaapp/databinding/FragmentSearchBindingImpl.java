/*
 * Feeds the search fragment's RecyclerView the presenter's adapter and keeps the included app bar
 * binding in step with this one. setPresenter, invalidateAll and change notifications for the app
 * bar or presenter set bits in mDirtyFlags; executeBindings snapshots and clears them and sets the
 * adapter only when the presenter or invalidateAll bit is set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on appBar, so the included layout
 * invalidates, reports pending work, observes and binds together with this one.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;

@SuppressWarnings("unchecked")
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots in all; the include attached to slot 0, the root, puts the
        // app_bar_search_screen binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_search_screen"}
            , new int[] {2}
            , new int[] {com.brirobex.mangaapp.R.layout.app_bar_search_screen});
        // Slots 3 to 9 are found by id; slots 0 and 1 come from binding tags and slot 2 from the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter, 3);
        sViewsWithIds.put(R.id.cv_filter_manga_source, 4);
        sViewsWithIds.put(R.id.spinner_manga_source, 5);
        sViewsWithIds.put(R.id.cv_filter_category, 6);
        sViewsWithIds.put(R.id.spinner_category, 7);
        sViewsWithIds.put(R.id.ll_empty, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the app bar and 1 for the presenter. Slot order differs from
        // parameter order, e.g. cvFilterCategory is slot 6 and cvFilterMangaSource slot 4.
        super(bindingComponent, root, 2
            , (com.brirobex.mangaapp.databinding.AppBarSearchScreenBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Only the tag-matched root and list are cleared; views found by id keep their tags.
        this.recyclerView.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated as well, so a full rebind covers the included layout.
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
        // Work pending only in the app bar still counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the "presenter" variable
            if (1 == variableId) {
                setPresenter((com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter Presenter) {
        // The presenter is field 1, the id onFieldChange routes to onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar(fieldId);
            case 1 :
                return onChangePresenter(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            // App bar changes set 0x1, which the 0x6 mask in executeBindings excludes, so they
            // lead to a pass without resetting the adapter.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePresenter(int fieldId) {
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
        // variable values
        com.brirobex.mangaapp.ui.fragment.search.SearchFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter presenterAdapter = null;

        // 0x6 is presenter (0x2) or invalidateAll (0x4). Example: after construction the flags are
        // 0x4, and 0x4 & 0x6 = 4, so the adapter is read; an app bar change alone gives 0x1 & 0x6
        // = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (presenter != null) {
                    // read presenter.getAdapter()
                    presenterAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(presenterAdapter);
        }
        // Runs the app bar's binding pass at the end of every pass here, whatever bits were set.
        executeBindingsOn(appBar);
    }
}
