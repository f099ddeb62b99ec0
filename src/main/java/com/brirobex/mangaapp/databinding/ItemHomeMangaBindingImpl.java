/*
 * Binds one home-manga presenter to a card layout. The presenter's title, last-update text, image
 * path and click listener are copied onto two text views, an image view and the inner linear
 * layout. setPresenter stores the presenter, raises dirty bit 0x1 and asks for a rebind;
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the dirty bits under the
 * object lock. If either bit was set, it reads the presenter once and writes every value to the
 * views. The lock guards only mDirtyFlags, so the view writes happen outside it.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeMangaBindingImpl extends ItemHomeMangaBinding  {

    public ItemHomeMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed 0 to 4, hold the views that mapBindings finds, and the private
        // constructor casts each slot to its view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemHomeMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The mapping tags are cleared once the views are held in fields. setRootTag then links
        // the root view to this binding, and invalidateAll queues the first full bind.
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
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, this
                // bit alone forces every view to refresh, even when no presenter was ever set.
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
        // Only id 1 is accepted, and the value is cast to the presenter type, so a value of
        // another type under id 1 throws ClassCastException. Any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit intact. notifyPropertyChanged(1) then tells property
            // listeners that the presenter changed before the rebind is requested.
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
            // The flags are copied and reset in one locked step, so a flag raised while the views
            // are being written lands in a fresh mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetLastUpdate = null;
        java.lang.String presenterGetTitle = null;
        java.lang.String presenterGetImage = null;
        com.brirobex.mangaapp.ui.list.home_manga.HomeMangaItemVH presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all four locals stay null, so both texts are set to null,
                // the click listener is removed and setImage receives a null path.
                if (presenter != null) {
                    // read presenter.getTitle()
                    presenterGetTitle = presenter.getTitle();
                    // read presenter.getLastUpdate()
                    presenterGetLastUpdate = presenter.getLastUpdate();
                    // read presenter.getImage()
                    presenterGetImage = presenter.getImage();
                    // read presenter.onItemClicked()
                    presenterOnItemClicked = presenter.onItemClicked();
                }
        }
        // Example: after setPresenter, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so this branch runs.
        // With 0, no view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brirobex.mangaapp.utils.BindingUtils.setImage(this.imvImage, presenterGetImage, 192, 256);
            this.llParent.setOnClickListener(presenterOnItemClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, presenterGetLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
