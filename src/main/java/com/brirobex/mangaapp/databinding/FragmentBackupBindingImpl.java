/*
 * Connects the backup fragment's two buttons to a single click listener taken from its presenter.
 * The constructor maps five view slots and marks the binding dirty with the full-bind bit 0x2,
 * while setPresenter stores the presenter, sets bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, then gives both buttons the presenter's
 * onButtonClicked listener, or null when no presenter is set. The presenter is never observed, so
 * only a fresh setPresenter call refreshes the listener.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class FragmentBackupBindingImpl extends FragmentBackupBinding  {

    /**
     * Five slots in all: 0 for the root, 1 and 2 for the buttons found by tag, and these two cards
     * in 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_backup, 3);
        sViewsWithIds.put(R.id.cv_restore, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved. The cards are only looked up, and the buttons are the
        // only views that get bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.btnBackup.setTag(null);
        this.btnRestore.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
            setPresenter((com.brirobex.mangaapp.ui.fragment.backup.BackupFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.backup.BackupFragmentPresenter Presenter) {
        // No observer is registered, so property changes inside the presenter never mark this
        // binding dirty.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setPresenter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.fragment.backup.BackupFragmentPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnButtonClicked = null;
        // 0x3 covers the presenter and full-bind bits. After setPresenter alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so both listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                presenterOnButtonClicked = presenter.onButtonClicked();
            }

            // Both buttons share one listener, so the handler must distinguish them by the clicked
            // view.
            this.btnBackup.setOnClickListener(presenterOnButtonClicked);
            this.btnRestore.setOnClickListener(presenterOnButtonClicked);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
