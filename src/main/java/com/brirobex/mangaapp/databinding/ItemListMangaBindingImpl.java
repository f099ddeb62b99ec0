/*
 * Fills a manga-list card from a MangaItemVH presenter: title, status and last-update texts, an
 * image path, and a click listener on the parent layout. mapBindings locates the views into nine
 * slots, and sViewsWithIds finds the three views that take no bound values. setPresenter raises
 * dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings clears both under the object
 * lock; if either was set, it reads the presenter once and updates all five view properties.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class ItemListMangaBindingImpl extends ItemListMangaBinding  {

    /**
     * Places the views with ids linearLayout, divider and tags in slots 6, 7 and 8. These views
     * carry no binding tag, so mapBindings needs their ids to find them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tags, 8);
    }

    public ItemListMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest of which is read for tags in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemListMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only for slots 0 to 5. The id-mapped views in slots 6 to 8 are not
        // touched.
        this.cvMangaReader.setTag(null);
        this.imvImage.setTag(null);
        this.llParent.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit passes the 0x3 mask in executeBindings, so the first pass writes all
                // views even before any presenter arrives.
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
        // Id 1 is cast to MangaItemVH and handed to setPresenter, so a value of the wrong type
        // throws ClassCastException. Other ids return false and change nothing.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.manga.MangaItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.manga.MangaItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. notifyPropertyChanged(1) informs property
            // listeners before the rebind is requested.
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
            // The flags are read and zeroed in one locked step, so a change made during the writes
            // below sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetLastUpdate = null;
        java.lang.String presenterGetImage = null;
        java.lang.String presenterGetTitle = null;
        com.brirobex.mangaapp.ui.list.manga.MangaItemVH presenter = mPresenter;
        java.lang.String presenterGetStatus = null;
        android.view.View.OnClickListener presenterOnItemClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the presenter is null, every local stays null: the texts are set to null, the
                // parent's listener is removed and setImage receives a null path.
                if (presenter != null) {
                    // read presenter.getTitle()
                    presenterGetTitle = presenter.getTitle();
                    // read presenter.getLastUpdate()
                    presenterGetLastUpdate = presenter.getLastUpdate();
                    // read presenter.getImage()
                    presenterGetImage = presenter.getImage();
                    // read presenter.onItemClicked()
                    presenterOnItemClicked = presenter.onItemClicked();
                    // read presenter.getStatus()
                    presenterGetStatus = presenter.getStatus();
                }
        }
        // Example: a fresh binding after setPresenter holds 0x2 | 0x1 = 0x3, and 0x3 & 0x3 = 3, so
        // one pass handles both requests.
        if ((dirtyFlags & 0x3L) != 0) {

            com.brirobex.mangaapp.utils.BindingUtils.setImage(this.imvImage, presenterGetImage, 166, 221);
            this.llParent.setOnClickListener(presenterOnItemClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdate, presenterGetLastUpdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, presenterGetStatus);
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
