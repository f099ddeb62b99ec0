/*
 * Connects the download-chapters dialog to its presenter: the constructor maps twelve view slots,
 * two of them included layouts, and then marks everything dirty. The app bar, the progress bar and
 * the presenter each own one bit in mDirtyFlags, set by setPresenter and the field-change
 * callbacks. executeBindings reads and clears those bits under the lock, then pushes the
 * presenter's click listener, adapter and chapter total onto the views. The extra bit 0x8 from
 * invalidateAll also attaches a layout manager to the list. The nested bindings are invalidated,
 * queried and executed together with this one.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.base_recyclerview.BaseRecyclerAdapter;
import com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter;
import com.brirobex.mangaapp.ui.list.download_chapters.DownloadChapterItemData;
import com.brirobex.mangaapp.utils.BindingUtils;

public class DialogDownloadChaptersBindingImpl extends DialogDownloadChaptersBinding  {

    /**
     * Slot 0 gets the process_dialog layout in slot 9 and slot 1 gets the app bar layout in slot
     * 8. Together with the id-only views in slots 10 and 11, that makes twelve slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"process_dialog"},
            new int[] {9},
            new int[] {R.layout.process_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_title_with_back"},
            new int[] {8},
            new int[] {R.layout.app_bar_title_with_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_navigation, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    /**
     * Bits 0x1 app bar, 0x2 progress bar, 0x4 presenter, 0x8 full bind. Starting at -1 keeps the
     * binding pending until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView mboundView2;

    public DialogDownloadChaptersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDownloadChaptersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved here: 0 for the app bar, 1 for the progress bar and
        // 2 for the presenter, matching the cases in onFieldChange. The array indexes do not
        // follow field order: the action buttons are slots 6 and 7, the sort buttons 3 and 4 and
        // the total text 2.
        super(bindingComponent, root, 3
            , (com.brirobex.mangaapp.databinding.AppBarTitleWithBackBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.brirobex.mangaapp.databinding.ProcessDialogBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDownloadAll.setTag(null);
        this.btnDownloadSelected.setTag(null);
        this.btnNewest.setTag(null);
        this.btnOldest.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The list view sits in slot 5 even though its field is named after slot 2.
        this.mboundView2 = (RecyclerView) bindings[5];
        this.mboundView2.setTag(null);
        this.tvChapterTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-bind bit is set. Because executeBindings tests 0xc, this bit alone
                // refreshes the presenter-derived values and installs the layout manager.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings are invalidated too, so the whole dialog is redrawn in the next pass.
        appBar.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding has dirty state.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.dialog_fragment.download_chapter_select.DownloadChapterDialogPresenter Presenter) {
        // Observes the presenter in slot 2. A different presenter replaces the previous listener,
        // and null removes it.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the presenter property change to listeners of this binding before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any unknown slot returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged(fieldId);
            case 1 :
                return onProgressBarChanged(fieldId);
            case 2 :
                return onPresenterChanged(fieldId);
        }
        return false;
    }
    public final boolean onAppBarChanged(int fieldId) {
        // Only fieldId 0 marks the app bar dirty. Other ids return false and are ignored; the same
        // holds for the two callbacks below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressBarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPresenterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalChaptersPresenterGetTotalChapters = null;
        BaseRecyclerAdapter<DownloadChapterItemData> tempAdapter = null;
        View.OnClickListener presenterOnItemClicked = null;
        DownloadChapterDialogPresenter presenter = mPresenter;

        // 0xc is the presenter bit 0x4 plus the full-bind bit 0x8. After setPresenter alone the
        // flags are 0x4, and 0x4 & 0xc = 4, so the views update. With a null presenter the
        // listeners, adapter and text are all set to null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (presenter != null) {
                totalChaptersPresenterGetTotalChapters = presenter.getTotalChapters();
                presenterOnItemClicked = presenter.onItemClicked();
                tempAdapter = presenter.getAdapter();
            }

            // One listener serves all four buttons, so whoever handles the click must tell them
            // apart by the view passed in.
            this.btnDownloadAll.setOnClickListener(presenterOnItemClicked);
            this.btnDownloadSelected.setOnClickListener(presenterOnItemClicked);
            this.btnNewest.setOnClickListener(presenterOnItemClicked);
            this.btnOldest.setOnClickListener(presenterOnItemClicked);
            this.mboundView2.setAdapter(tempAdapter);
            TextViewBindingAdapter.setText(this.tvChapterTotal, totalChaptersPresenterGetTotalChapters);
        }
        // Runs only on the full-bind pass, so a presenter change does not replace the list's
        // layout manager. The value 1 is interpreted by BindingUtils.linearManager.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingUtils.linearManager(this.mboundView2, (int) 1);
        }
        // Included bindings run after this binding's own views, and each one checks its own flags.
        executeBindingsOn(appBar);
        executeBindingsOn(progressBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
