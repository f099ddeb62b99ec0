/*
 * Typed binding for the item_chapter layout, exposing nine views of a chapter row and a
 * ChapterItemVH presenter. The concrete subclass implements setPresenter to store the presenter
 * and refresh the number, title, time and click listener from it. Views that are not bound to
 * data, such as the download and new icons, are still exposed for callers to change directly.
 * Inflate and bind overloads go through the library, which returns the concrete type.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.list.chapters.ChapterItemVH;

public abstract class ItemChapterBinding extends ViewDataBinding {
    /**
     * Found by id and not bound to data; any change to it is made by callers.
     */
    @NonNull
    public final ImageView imvDownload;

    @NonNull
    public final ImageView imvNew;

    /**
     * Root of the row and target of the presenter's click listener.
     */
    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvChapterNumber;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * May be null; in that case the text views and click listener are bound to null.
     */
    @Bindable
    public ChapterItemVH mPresenter;

    /**
     * Receives views already looked up by the concrete class, in the order of the parameters.
     */
    public ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvDownload, ImageView imvNew, RelativeLayout llParent, LinearLayout llTime, LinearLayout llTitle, TextView tvChapter, TextView tvChapterNumber, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvDownload = imvDownload;
        this.imvNew = imvNew;
        this.llParent = llParent;
        this.llTime = llTime;
        this.llTitle = llTitle;
        this.tvChapter = tvChapter;
        this.tvChapterNumber = tvChapterNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the presenter and request a rebind.
     */
    public abstract void setPresenter(@Nullable ChapterItemVH presenter);

    @Nullable
    public ChapterItemVH getPresenter() {
        // Null until setPresenter is called.
        return mPresenter;
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachment depends on attachToRoot.
        return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached.
        return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
    }

    public static ItemChapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of item_chapter.
        return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
    }
}
