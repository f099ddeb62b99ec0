/*
 * Fills a home category item from its presenter: title, last-update text, image, and a click
 * listener on the inner linear layout. setPresenter and invalidateAll set dirty bits under the
 * instance lock and schedule a rebind. executeBindings then takes a snapshot of the bits, clears
 * them and writes the presenter's values into the views. Unlike the grid items, this item has no
 * button, so the listener goes only on the layout.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {

    /**
     * 0x1 flags a presenter change and 0x2 a full rebind; the start value of all ones counts as
     * pending until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots found by tag, since no id table is given: card root 0, linear layout 1, image
        // 2, title 3, time 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views mapped once from the layout
    private ItemHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.cvMangaReader.setTag(null);
        this.imvImage.setTag(null);
        this.llParent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards a pending 0x1, which is harmless because the mask 0x3 in
            // executeBindings updates every view for either bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is taken, cast to the home category presenter; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.home_category.HomeCategoryItemVH) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.home_category.HomeCategoryItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // OR keeps a pending full rebind: 0x2 | 0x1 is 0x3.
            dirtyFlags |= 0x1L;
        }
        // Fires a property change for id 1, matching the id setVariable accepts, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        java.lang.String presenterTitle = null;
        java.lang.String presenterLastUpdate = null;
        java.lang.String presenterImage = null;
        android.view.View.OnClickListener presenterOnItemClicked = null;

        synchronized (this) {
            // Reading and clearing under one lock means a change made right after still leaves a
            // bit for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.list.home_category.HomeCategoryItemVH presenter = mPresenter;
        if ((dirtyFlagsLocal & 0x3L) != 0) {
                // A null presenter leaves every local null, so the texts are cleared, the click
                // listener removed and setImage given a null image.
                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                    // read presenter.lastUpdate
                    presenterLastUpdate = presenter.getLastUpdate();
                    // read presenter.image
                    presenterImage = presenter.getImage();
                    // read presenter.onItemClicked
                    presenterOnItemClicked = presenter.onItemClicked();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            com.brirobex.mangaapp.utils.BindingUtils.setImage(this.imvImage, presenterImage, 192, 256);
            // Only the inner linear layout receives the click listener; taps on the card outside
            // it do not run it.
            this.llParent.setOnClickListener(presenterOnItemClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, presenterLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
}
