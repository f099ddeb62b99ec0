/*
 * Maps fragment_home's tagged and id-only views into fixed slots, then wires a presenter's five
 * adapters and one click listener onto the screen. A bitmask records what changed, guarded by
 * synchronizing on this binding: 0x1 for the included empty-state binding, 0x2 for a new
 * presenter, 0x4 for a full invalidate. setPresenter and invalidateAll set bits and request a
 * rebind. executeBindings later takes and clears the mask, applies only the blocks whose bits are
 * set, and finally runs the included binding.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirobex.mangaapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Builds a slot table of 29 entries. Slot 1, the inner LinearLayout, holds an include
        // tagged item_empty_manga; its binding lands in slot 12 and is built from
        // R.layout.item_empty_manga.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_manga"},
            new int[] {12},
            new int[] {R.layout.item_empty_manga});
        // Views that carry only an id get slots 13 to 28. Slots 0 to 11 are tagged in the layout:
        // 0 is the ScrollView root, 1 the inner LinearLayout, even slots 2 to 10 the five view-all
        // rows, and odd slots 3 to 11 the five RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_manga, 13);
        sViewsWithIds.put(R.id.ll_latest_manga, 14);
        sViewsWithIds.put(R.id.tv_latest_updates, 15);
        sViewsWithIds.put(R.id.btv_view_latest_updates, 16);
        sViewsWithIds.put(R.id.ll_popular_manga, 17);
        sViewsWithIds.put(R.id.tv_popular_manga, 18);
        sViewsWithIds.put(R.id.btv_view_popular_manga, 19);
        sViewsWithIds.put(R.id.ll_newest_manga, 20);
        sViewsWithIds.put(R.id.tv_newest_manga, 21);
        sViewsWithIds.put(R.id.btv_view_newest_manga, 22);
        sViewsWithIds.put(R.id.ll_completed_manga, 23);
        sViewsWithIds.put(R.id.tv_completed_manga, 24);
        sViewsWithIds.put(R.id.btv_view_completed_manga, 25);
        sViewsWithIds.put(R.id.ll_all_manga, 26);
        sViewsWithIds.put(R.id.tv_all_manga, 27);
        sViewsWithIds.put(R.id.btv_view_all_manga, 28);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * The five RecyclerViews exist only in this subclass, so code typed as FragmentHomeBinding
     * cannot reach them.
     */
    @NonNull
    public final RecyclerView recyclerAllManga;
    @NonNull
    public final RecyclerView recyclerLatestManga;
    @NonNull
    public final RecyclerView recyclerPopularManga;
    @NonNull
    public final RecyclerView recyclerViewNewest;
    @NonNull
    public final RecyclerView recyclerViewViewCompleted;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 29 objects indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the only observed object is the included binding, at
        // local field 0. The presenter is not registered for change events here, so changes inside
        // it are seen only when setPresenter is called again or everything is invalidated.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.brirobex.mangaapp.databinding.ItemEmptyMangaBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings matched. The root instead gets this binding as its tag
        // via setRootTag, so the binding can be found again from that view.
        this.llViewAllAllManga.setTag(null);
        this.llViewAllCompletedManga.setTag(null);
        this.llViewAllLatestUpdates.setTag(null);
        this.llViewAllNewestManga.setTag(null);
        this.llViewAllPopularManga.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerAllManga = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.recyclerAllManga.setTag(null);
        this.recyclerLatestManga = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerLatestManga.setTag(null);
        this.recyclerPopularManga = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerPopularManga.setTag(null);
        this.recyclerViewNewest = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.recyclerViewNewest.setTag(null);
        this.recyclerViewViewCompleted = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.recyclerViewViewCompleted.setTag(null);
        setRootTag(root);
        // Makes the first pass treat everything as changed, so layout managers and adapters are
        // applied once even before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone satisfies both the presenter mask 0x6
                // and the layout-manager check, so no other bit is needed.
                mDirtyFlags = 0x4L;
        }
        // Invalidated as well, so the included layout rebinds in the same pass.
        layoutEmptyManga.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (layoutEmptyManga.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter. Any other id is ignored and reported with false.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter Presenter) {
        // The presenter is stored before the flag is set, so a pass that sees 0x2 reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes lifecycle-aware data with the same owner.
        layoutEmptyManga.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmptyManga(fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmptyManga(int fieldId) {
        // Field id 0 means a change of the whole object. The 0x1 bit it sets is tested by no block
        // in executeBindings, but it keeps hasPendingBindings true until the next pass, and that
        // pass always runs the included binding.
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
            // Copies and clears the flags under the lock, so flags set while binding runs survive
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterPopularMangaAdapter = null;
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterNewestMangaAdapter = null;
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterLatestMangaAdapter = null;
        android.view.View.OnClickListener presenterOnClickListener = null;
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterAllMangaAdapter = null;
        // mPresenter is read once into a local, so every getter below is called on the same
        // presenter even if setPresenter runs from another thread mid-pass.
        com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter presenter = mPresenter;
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaAdapter presenterCompletedMangaAdapter = null;

        // Mask 0x6 means a new presenter or a full invalidate. For example, after setPresenter the
        // mask holds 0x2, so this block runs but the 0x4 block below does not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null presenter every local stays null, so the block below removes all
                // five adapters and the click listener.
                if (presenter != null) {
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.popularMangaAdapter
                    presenterPopularMangaAdapter = presenter.getPopularMangaAdapter();
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.newestMangaAdapter
                    presenterNewestMangaAdapter = presenter.getNewestMangaAdapter();
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.latestMangaAdapter
                    presenterLatestMangaAdapter = presenter.getLatestMangaAdapter();
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.onClickListener()
                    presenterOnClickListener = presenter.onClickListener();
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.allMangaAdapter
                    presenterAllMangaAdapter = presenter.getAllMangaAdapter();
                    // read com.brirobex.mangaapp.ui.fragment.home_manga.HomeFragmentPresenter.completedMangaAdapter
                    presenterCompletedMangaAdapter = presenter.getCompletedMangaAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all five view-all rows, so it has to tell them apart by the
            // clicked view.
            this.llViewAllAllManga.setOnClickListener(presenterOnClickListener);
            this.llViewAllCompletedManga.setOnClickListener(presenterOnClickListener);
            this.llViewAllLatestUpdates.setOnClickListener(presenterOnClickListener);
            this.llViewAllNewestManga.setOnClickListener(presenterOnClickListener);
            this.llViewAllPopularManga.setOnClickListener(presenterOnClickListener);
            // Adapters are set again whenever this block runs, even if the same instances come
            // back, since nothing compares them with the previous values.
            this.recyclerAllManga.setAdapter(presenterAllMangaAdapter);
            this.recyclerLatestManga.setAdapter(presenterLatestMangaAdapter);
            this.recyclerPopularManga.setAdapter(presenterPopularMangaAdapter);
            this.recyclerViewNewest.setAdapter(presenterNewestMangaAdapter);
            this.recyclerViewViewCompleted.setAdapter(presenterCompletedMangaAdapter);
        }
        // Runs only on a full invalidate, such as the one from the constructor, so layout managers
        // are not rebuilt when only the presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {
            com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerAllManga, 0);
            com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerLatestManga, 0);
            com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerPopularManga, 0);
            com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerViewNewest, 0);
            com.brirobex.mangaapp.utils.BindingUtils.linearManager(this.recyclerViewViewCompleted, 0);
        }
        // Runs the included binding's pending work last, after this layout's own views are set.
        executeBindingsOn(layoutEmptyManga);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
