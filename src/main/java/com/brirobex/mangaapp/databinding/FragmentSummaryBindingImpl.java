/*
 * Concrete binding for the summary fragment layout: a ScrollView root whose TextView shows a
 * description taken from a SummaryFragmentPresenter. setPresenter or setVariable stores the
 * presenter, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the description
 * and writes it into tvDescription. Bit 0x2 marks a full invalidation, and either bit causes the
 * text to be refreshed.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSummaryBindingImpl extends FragmentSummaryBinding {

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots and no id table, so both views are located by tag: slot 0 is the
        // ScrollView root and slot 1 the description TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Both views were located by tag, so the tags of both are cleared.
        this.tvDescription.setTag(null);
        setRootTag(root);
        // The flags are set to 0x2, the full-invalidation bit, so the first executeBindings sets
        // the text even when no presenter has been set.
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
        // Only BR.presenter is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (com.brirobex.mangaapp.BR.presenter == variableId) {
            // The cast throws ClassCastException if the value is not a SummaryFragmentPresenter.
            setPresenter((com.brirobex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter Presenter) {
        // Null is allowed. The next rebind then passes a null description to the TextView.
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any bit already set. For example, a fresh binding holding 0x2 becomes
            // 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the presenter property are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(com.brirobex.mangaapp.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed, so there is no case and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setPresenter arriving mid-bind
            // sets new bits for the next pass instead of having them wiped afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned presenterDescription = null;
        // The presenter field is read once, so both the null check and the getDescription call use
        // the same object.
        com.brirobex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter presenter = mPresenter;

        // 0x3 covers the presenter bit and the full-invalidation bit, so either one triggers a
        // refresh. For example, after setPresenter the flags are 0x1, 0x1 & 0x3 is 1, and the
        // description is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a presenter, presenterDescription stays null, and that null is what the
                // adapter receives.
                if (presenter != null) {
                    // read presenter.getDescription()
                    presenterDescription = presenter.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, presenterDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
