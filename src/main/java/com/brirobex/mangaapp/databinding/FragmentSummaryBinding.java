/*
 * Typed view holder for the manga summary layout, exposing its one named view, tvDescription, and
 * a bindable SummaryFragmentPresenter. The static factories hand R.layout.fragment_summary to
 * ViewDataBinding and return the binding it builds; setPresenter is abstract and left to the
 * implementing class.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.fragment.detail_manga.summary.SummaryFragmentPresenter;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    /**
     * Holds the presenter last stored through setPresenter; getPresenter returns it, and it is
     * null until then.
     */
    @Bindable
    public SummaryFragmentPresenter mPresenter;

    /**
     * Stores the already located description view; the superclass keeps the component, root and
     * count of observed fields.
     */
    public FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
    }

    /**
     * Fills in the default binding component and delegates to the deprecated four-argument
     * overload.
     */
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller places getRoot() itself.
     */
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_summary instead of inflating a new one.
     */
    public static FragmentSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
    }

    /**
     * Passes the layout id so the returned binding matches fragment_summary, then narrows it to
     * this type.
     */
    @Deprecated
    public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
    }

    /**
     * Abstract here; the implementing class stores the presenter and decides when views are
     * rebound.
     */
    public abstract void setPresenter(@Nullable SummaryFragmentPresenter presenter);

    @Nullable
    public SummaryFragmentPresenter getPresenter() {
        return mPresenter;
    }
}
