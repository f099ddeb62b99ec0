/*
 * Fills a favorite-list card from a FavoriteItemVH presenter: title, status and last-update texts,
 * an image path, and one click listener. That listener is set on both the favorite button and the
 * parent layout, so either tap runs the same handler. mapBindings places the layout's views into
 * ten slots, and sViewsWithIds locates the three views that carry no bound values. Dirty bit 0x1
 * marks a new presenter and bit 0x2 a full invalidation. executeBindings takes and clears both
 * bits under the object lock; if either was set, it reads the presenter once and writes all six
 * view properties.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class ItemListFavoriteBindingImpl extends ItemListFavoriteBinding  {

    /**
     * Maps the ids of the title row, the divider and the tag container to slots 7, 8 and 9, so
     * mapBindings can place views that carry no binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.tags, 9);
    }

    public ItemListFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, matching index 9, the largest one the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemListFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only for the views in slots 0 to 6. The id-mapped views in slots 7 to 9
        // are left as they are.
        this.btnFavorite.setTag(null);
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
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so a full refresh runs
                // even if no presenter was ever set.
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
        // Id 1 is routed to setPresenter with a cast, so a value of the wrong type throws
        // ClassCastException. Other ids return false without changing anything.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing preserves a pending 0x2 bit, so a setPresenter call that follows
            // invalidateAll still ends in a single full refresh.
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
            // The copy and the reset happen under one lock, so a flag set during the view writes
            // below is not lost and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetLastUpdate = null;
        java.lang.String presenterGetImage = null;
        java.lang.String presenterGetTitle = null;
        com.brirobex.mangaapp.ui.list.favorite.FavoriteItemVH presenter = mPresenter;
        java.lang.String presenterGetStatus = null;
        android.view.View.OnClickListener presenterOnItemClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves all five locals null: the three texts are set to null,
                // both click listeners are removed and setImage gets a null path.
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
        // Example: after both invalidateAll and setPresenter, dirtyFlags is 0x3 and 0x3 & 0x3 = 3,
        // which gives one refresh that covers both requests.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object goes to btnFavorite and, two lines below, to llParent, so
            // clearing the presenter removes it from both views.
            this.btnFavorite.setOnClickListener(presenterOnItemClicked);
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
