/*
 * Binds the empty-state list item, a layout with a root linear layout, a card and a retry button
 * but no variables. The binding pass therefore only clears pending state. Construction maps the
 * views once, marks everything dirty and asks for a rebind.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.brirobex.mangaapp.R;

public class ItemEmptyMangaBindingImpl extends ItemEmptyMangaBinding {

    /**
     * Gives the two views that have ids their slots in the bindings array; slot 0 is the root,
     * which the private constructor casts to LinearLayout.
     */
    @Nullable

    public static final android.util.SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.cv_manga_fox, 1);
        viewIdIndexes.put(R.id.btn_retry, 2);
    }

    public long dirtyFlags = -1L;

    public ItemEmptyMangaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, the card at 1 and the retry button at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // Takes the views mapped once from the layout
    private ItemEmptyMangaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.cardview.widget.CardView) bindings[1], (android.widget.LinearLayout) bindings[0]);
        // Clears the tag that view mapping used; setRootTag then ties this binding to the root
        // view.
        this.llEmpty.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; any nonzero value makes hasPendingBindings return true
            // until executeBindings resets it to 0.
            dirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
