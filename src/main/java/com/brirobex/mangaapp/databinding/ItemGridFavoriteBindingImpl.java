/*
 * Fills a favorite grid item from its presenter: title and last-update text, a loaded image, and
 * one click listener shared by the row and the favorite button. Setting the presenter raises a
 * dirty bit and schedules a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, reads all four presenter values together and writes them to the views. The instance lock
 * guards the bits, so setters and the binding pass can run on different threads.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class ItemGridFavoriteBindingImpl extends ItemGridFavoriteBinding {

    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full rebind was requested; the starting
     * value of all ones counts as pending until the constructor overwrites it.
     */
    public long dirtyFlags = -1L;

    public ItemGridFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots with no id table, so every view is found through its layout tag: slot 0 is the
        // card root, then the linear layout, image, title, time and button in slots 1 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    // Takes the views mapped once from the layout
    private ItemGridFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[5], (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.btnFavorite.setTag(null);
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
            // Assigns instead of ORing, which loses nothing because executeBindings treats 0x2 the
            // same as 0x1 under the mask 0x3.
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
     * Only id 1, the presenter, is recognised; any other id returns false. A value of the wrong
     * type under id 1 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // ORing keeps a pending 0x2: for example, 0x2 | 0x1 gives 0x3, which still means one
            // rebind.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable matches, so property listeners learn the presenter
        // changed before the views are refreshed.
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
            // The snapshot and the reset happen under one lock, so a setter that runs after this
            // point raises a new bit for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH presenter = mPresenter;
        if ((dirtyFlagsLocal & 0x3L) != 0) {
                // With a null presenter the locals stay null: both listeners are removed, both
                // texts become null and setImage receives a null image.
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

            // The favorite button and the row get the same listener, so both run whatever
            // onItemClicked returned.
            this.btnFavorite.setOnClickListener(presenterOnItemClicked);
            // Every item passes the same fixed numbers 192 and 256 to BindingUtils.setImage along
            // with the image value.
            com.brirobex.mangaapp.utils.BindingUtils.setImage(this.imvImage, presenterImage, 192, 256);
            this.llParent.setOnClickListener(presenterOnItemClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, presenterLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
}
