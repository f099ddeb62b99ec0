/*
 * Binds the tour activity layout to a TourActivityPresenter by putting the presenter's click
 * listener on both the done and skip buttons. Construction maps 6 slots: slots 3 to 5 are found by
 * id and slots 0 to 2 by binding tags. It then requests a full bind. setPresenter raises bit 0x1
 * and invalidateAll sets 0x2, and executeBindings handles both through the 0x3 mask.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTourBindingImpl extends ActivityTourBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ViewPager, slide layout and guideline have ids but no expressions, so they get fixed
        // slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.viewPager, 3);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.layoutSlide, 4);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.guideline, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the skip TextView, 2 the done LinearLayout,
        // and 3 to 5 come from the id table. There are no includes, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnDone.setTag(null);
        this.btnSkip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone, which the 0x3 mask in executeBindings
                // still catches.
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
        // Variable id 1 is the presenter, and any other id returns false.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed, and the rebind is scheduled afterwards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared atomically, so a setPresenter that races with binding
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.activity.tour.TourActivityPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnClickListener = null;

        // After construction, dirtyFlags is 0x2 and 0x2 & 0x3 != 0, so the listener is read. After
        // setPresenter alone, 0x1 also passes. A null presenter leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::onClickListener
                    presenterOnClickListener = presenter.onClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one OnClickListener, which receives the clicked View. A null
            // listener removes click handling from both.
            this.btnDone.setOnClickListener(presenterOnClickListener);
            this.btnSkip.setOnClickListener(presenterOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
