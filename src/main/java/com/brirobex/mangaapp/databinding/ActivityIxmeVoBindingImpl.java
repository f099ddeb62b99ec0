/*
 * Binds the IxmeVo activity layout to an IxmeVoActivityPresenter. It attaches one click listener
 * from the presenter to nine RelativeLayout rows and keeps an included app bar binding in step.
 * Construction maps the view tree into a 25-slot array using the static include and id tables,
 * passes the slots to the superclass, then marks everything dirty. setPresenter and app bar
 * changes set bits in mDirtyFlags under the instance lock. executeBindings takes and clears those
 * bits in one step, re-reads the presenter's listener only when the presenter bit or the
 * full-refresh bit is set, and then runs the app bar's own bindings.
 */
package com.brirobex.mangaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIxmeVoBindingImpl extends ActivityIxmeVoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 25 slots, matching the count passed to mapBindings. The include at root
        // slot 0 places the binding of the app_bar_title_only layout in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_title_only"},
            new int[] {10},
            new int[] {com.brirobex.mangaapp.R.layout.app_bar_title_only});
        // Views that have ids but no bound expressions get fixed slots 11 to 24, so the private
        // constructor can fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.ll_container, 11);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.ll_title_english, 12);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.ll_content_english, 13);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_fox, 14);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_freak, 15);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_reader, 16);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_hub, 17);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_inn, 18);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_eden, 19);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_bulu, 20);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.ll_title_spanish, 21);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.ll_content_spanish, 22);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_manga_stream, 23);
        sViewsWithIds.put(com.brirobex.mangaapp.R.id.cv_kiss_manga, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityIxmeVoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 25 slots, so every index used in the
        // two tables and in the private constructor must stay below 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityIxmeVoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, and the only one is the included
        // app bar, handled as localFieldId 0 in onFieldChange. Slots 1 to 9 are the nine clickable
        // rows, and the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.brirobex.mangaapp.databinding.AppBarTitleOnlyBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Each of these rows carried a binding tag used by mapBindings to find it, and the tag is
        // cleared now that the view is held in a field.
        this.llKissManga.setTag(null);
        this.llMangaBulu.setTag(null);
        this.llMangaEden.setTag(null);
        this.llMangaFox.setTag(null);
        this.llMangaFreak.setTag(null);
        this.llMangaHub.setTag(null);
        this.llMangaInn.setTag(null);
        this.llMangaReader.setTag(null);
        this.llMangaStream.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending bits are replaced by the full-refresh bit
        // 0x4 alone. That bit is inside the 0x6 mask, so the next executeBindings re-reads the
        // presenter.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it rebinds together with this one.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bind is pending if this binding has any dirty bit or if the included app bar still has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the presenter, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPresenter((com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivityPresenter Presenter) {
        // The field is written before the flag is raised, so executeBindings, which reads
        // mPresenter after taking the flags, sees the new value. A null presenter is accepted.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are notified, then a rebind is scheduled rather than run at
        // once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included app bar, is handled, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                com.brirobex.mangaapp.databinding.AppBarTitleOnlyBinding appBarBinding = (com.brirobex.mangaapp.databinding.AppBarTitleOnlyBinding) object;
                return onAppBarChange(fieldId);
        }
        return false;
    }
    public final boolean onAppBarChange(int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. That bit lies outside the 0x6 mask, so an
        // app bar change does not refresh the row listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on to the included binding so it observes the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. Changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirobex.mangaapp.ui.activity.source_manga.IxmeVoActivityPresenter presenter = mPresenter;
        android.view.View.OnClickListener presenterOnItemClick = null;

        // The mask 0x6 combines presenter 0x2 and full refresh 0x4. After construction, dirtyFlags
        // is 0x4 and 0x4 & 0x6 = 0x4, so the listener is read. After only an app bar change, 0x1 &
        // 0x6 = 0, so the rows keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter the listener stays null.
                if (presenter != null) {
                    // read presenter::onItemClick
                    presenterOnItemClick = presenter.onItemClick();
                }
        }
        // All nine rows get the same listener instance, and a null listener removes click handling
        // from every row.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llKissManga.setOnClickListener(presenterOnItemClick);
            this.llMangaBulu.setOnClickListener(presenterOnItemClick);
            this.llMangaEden.setOnClickListener(presenterOnItemClick);
            this.llMangaFox.setOnClickListener(presenterOnItemClick);
            this.llMangaFreak.setOnClickListener(presenterOnItemClick);
            this.llMangaHub.setOnClickListener(presenterOnItemClick);
            this.llMangaInn.setOnClickListener(presenterOnItemClick);
            this.llMangaReader.setOnClickListener(presenterOnItemClick);
            this.llMangaStream.setOnClickListener(presenterOnItemClick);
        }
        // The included app bar's pending bindings run after this layout's own.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
