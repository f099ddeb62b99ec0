/*
 * Connects the download-chapter layout to a DownloadChapterFragmentPresenter. The presenter's
 * click listener goes to the three text buttons and its adapter to the recycler view, and the
 * recycler view gets a layout manager through BindingUtils. setPresenter, the presenter's change
 * notifications and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the object's lock: bit 0x1 or 0x2 reapplies the listener and adapter,
 * while the layout manager step needs bit 0x2.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.brirobex.mangaapp.ui.fragment.download_chapter.DownloadChapterFragmentPresenter;
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemData;
import com.brirobex.mangaapp.utils.BindingUtils;

public class FragmentDownloadChapterBindingImpl extends FragmentDownloadChapterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 hold views with ids but no expressions. Slots 0 to 4 are reached through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_navigation, 5);
        sViewsWithIds.put(R.id.tv_chapter_total, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The recycler view in slot 3 is held only here; the base class has no field for it.
     */
    @NonNull
    public final RecyclerView mboundView3;

    public FragmentDownloadChapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentDownloadChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the download-more button, and slots 1
        // and 2 are the newest and oldest buttons.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (RelativeLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[6]
            );
        this.btDownloadMore.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that lets executeBindings set the layout manager, so this
                // call is what installs it.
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
            setPresenter((DownloadChapterFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DownloadChapterFragmentPresenter Presenter) {
        // Points the observer for local field 0 at the new presenter so that its notifications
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
                DownloadChapterFragmentPresenter presenter = (DownloadChapterFragmentPresenter) object;
                return onChangePresenter(fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false. The listener and adapter are therefore re-read only
     * on a whole-object change, a new presenter or invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bit raised during the rest of the pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        View.OnClickListener presenterOnItemClickedAndroidViewViewOnClickListener = null;
        DownloadChapterFragmentPresenter presenter = mPresenter;
        BaseRecyclerAdapter<DownloadChapterItemData> presenterGetAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter both locals stay null, so the buttons lose their listener
                // and the recycler view loses its adapter.
                if (presenter != null) {
                    // read presenter::onItemClicked
                    presenterOnItemClickedAndroidViewViewOnClickListener = presenter.onItemClicked();
                    // read presenter.adapter
                    presenterGetAdapter = presenter.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three buttons get the same listener instance, so it can tell which one was
            // pressed only through its View argument.
            this.btDownloadMore.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnNewest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.btnOldest.setOnClickListener(presenterOnItemClickedAndroidViewViewOnClickListener);
            this.mboundView3.setAdapter(presenterGetAdapter);
        }
        // Example: after setPresenter the flags are 0x1, and 0x1 & 0x2 is 0, so the layout manager
        // is not set again. After the constructor or invalidateAll the flags are 0x2, so it is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingUtils.linearManager(this.mboundView3, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
