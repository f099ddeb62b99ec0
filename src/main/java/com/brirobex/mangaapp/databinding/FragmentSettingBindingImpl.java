/*
 * Concrete binding for the settings layout: it locates all 71 slots of bound views in one pass,
 * feeds them to the FragmentSettingBinding constructor, and keeps the views' listeners in step
 * with the presenter. State is a dirty-flag bitmask in mDirtyFlags, guarded by synchronized(this):
 * setPresenter sets bit 0x1, invalidateAll sets 0x2, and each change calls requestRebind. When the
 * rebind runs, executeBindings snapshots and clears the flags, asks the presenter once for a click
 * listener and a checked-change listener, and installs them; with no presenter it installs null.
 */
package com.brirobex.mangaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.customview.AppColorOptions;
import com.brirobex.mangaapp.ui.fragment.setting.SettingFragmentPresenter;

/**
 * Adds the id-to-slot table, the root ScrollView field and the rebinding logic; all base-class
 * view fields are set through the private constructor's super call.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills, covering slots 14 to 70. Slot 0
     * is the root and slots 1 to 13 are the views whose tags are cleared in the constructor;
     * mapBindings finds those through their tags, so they are absent here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a resource id with a slot that the private constructor reads back; for
        // example R.id.app_color_options goes to 37, and bindings[37] becomes appColorOptions.
        // Changing a number here without the matching index below hands a field the wrong view or
        // fails its cast.
        sViewsWithIds.put(R.id.ll_page_margin, 14);
        sViewsWithIds.put(R.id.v_page_margin, 15);
        sViewsWithIds.put(R.id.tv_page_margin, 16);
        sViewsWithIds.put(R.id.tv_page_margin_description, 17);
        sViewsWithIds.put(R.id.v_margin_demo, 18);
        sViewsWithIds.put(R.id.tv_page_margin_value, 19);
        sViewsWithIds.put(R.id.ll_reading_mode, 20);
        sViewsWithIds.put(R.id.ll_reading_mode_header, 21);
        sViewsWithIds.put(R.id.v_reading_mode, 22);
        sViewsWithIds.put(R.id.tv_reading_mode, 23);
        sViewsWithIds.put(R.id.rd_continuous_scroll, 24);
        sViewsWithIds.put(R.id.rd_paginated, 25);
        sViewsWithIds.put(R.id.ll_reading_direction, 26);
        sViewsWithIds.put(R.id.ll_reading_direction_header, 27);
        sViewsWithIds.put(R.id.v_reading_direction_line, 28);
        sViewsWithIds.put(R.id.tv_reading_direction, 29);
        sViewsWithIds.put(R.id.rd_up_to_down, 30);
        sViewsWithIds.put(R.id.rd_left_to_right, 31);
        sViewsWithIds.put(R.id.rd_right_to_left, 32);
        sViewsWithIds.put(R.id.ll_app_color, 33);
        sViewsWithIds.put(R.id.ll_app_color_header, 34);
        sViewsWithIds.put(R.id.v_app_color, 35);
        sViewsWithIds.put(R.id.tv_app_color, 36);
        sViewsWithIds.put(R.id.app_color_options, 37);
        sViewsWithIds.put(R.id.ll_app_theme, 38);
        sViewsWithIds.put(R.id.ll_app_theme_header, 39);
        sViewsWithIds.put(R.id.v_app_theme, 40);
        sViewsWithIds.put(R.id.tv_app_theme, 41);
        sViewsWithIds.put(R.id.rg_app_theme, 42);
        sViewsWithIds.put(R.id.rd_app_theme_dark, 43);
        sViewsWithIds.put(R.id.rd_app_them_light, 44);
        sViewsWithIds.put(R.id.v_clear_local_cache, 45);
        sViewsWithIds.put(R.id.tv_clear_local_cache, 46);
        sViewsWithIds.put(R.id.tv_clear_local_cache_description, 47);
        sViewsWithIds.put(R.id.v_clear_history, 48);
        sViewsWithIds.put(R.id.tv_clear_history, 49);
        sViewsWithIds.put(R.id.tv_clear_history_description, 50);
        sViewsWithIds.put(R.id.v_clear_downloaded, 51);
        sViewsWithIds.put(R.id.tv_clear_download, 52);
        sViewsWithIds.put(R.id.tv_clear_download_description, 53);
        sViewsWithIds.put(R.id.ll_downloaded_location, 54);
        sViewsWithIds.put(R.id.v_downloaded_location, 55);
        sViewsWithIds.put(R.id.tv_downloaded_location, 56);
        sViewsWithIds.put(R.id.tv_downloaded_location_description, 57);
        sViewsWithIds.put(R.id.rg_download_location, 58);
        sViewsWithIds.put(R.id.rd_internal_storage, 59);
        sViewsWithIds.put(R.id.rd_external_storage, 60);
        sViewsWithIds.put(R.id.v_choose_own_language, 61);
        sViewsWithIds.put(R.id.tv_choose_own_language, 62);
        sViewsWithIds.put(R.id.tv_choose_own_language_description, 63);
        sViewsWithIds.put(R.id.v_disclaimer, 64);
        sViewsWithIds.put(R.id.tv_disclaimer, 65);
        sViewsWithIds.put(R.id.v_terms, 66);
        sViewsWithIds.put(R.id.tv_terms, 67);
        sViewsWithIds.put(R.id.v_policy, 68);
        sViewsWithIds.put(R.id.tv_policy, 69);
        // 70 is the highest slot, which is why the public constructor asks mapBindings for 71
        // entries.
        sViewsWithIds.put(R.id.tv_version, 70);
    }
    /**
     * The layout's outermost view, taken from slot 0 and cast to ScrollView; the base class has no
     * field for it.
     */
    @NonNull
    public final ScrollView mboundView0;

    /**
     * mapBindings walks root once and fills a 71-slot array with the views found through
     * sViewsWithIds or through their tags; the array then goes to the private constructor.
     */
    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type of the matching base-constructor
     * parameter. The 0 passed as local field count agrees with onFieldChange, which never reports
     * a change.
     */
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: bindings[5] becomes btnApply, bindings[2]
        // and bindings[1] become btnMinus and btnPlus, and bindings[3] and bindings[4] become
        // rgReadingModeOption and rgReadingDirectionOption.
        super(bindingComponent, root, 0
            , (AppColorOptions) bindings[37]
            , (TextView) bindings[5]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[54]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (AppCompatRadioButton) bindings[44]
            , (AppCompatRadioButton) bindings[43]
            , (AppCompatRadioButton) bindings[24]
            , (AppCompatRadioButton) bindings[60]
            , (AppCompatRadioButton) bindings[59]
            , (AppCompatRadioButton) bindings[31]
            , (AppCompatRadioButton) bindings[25]
            , (AppCompatRadioButton) bindings[32]
            , (AppCompatRadioButton) bindings[30]
            , (RadioGroup) bindings[42]
            , (RadioGroup) bindings[58]
            , (RadioGroup) bindings[4]
            , (RadioGroup) bindings[3]
            , (TextView) bindings[36]
            , (TextView) bindings[41]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[65]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[69]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[67]
            , (TextView) bindings[70]
            , (View) bindings[35]
            , (View) bindings[40]
            , (View) bindings[61]
            , (View) bindings[51]
            , (View) bindings[48]
            , (View) bindings[45]
            , (View) bindings[64]
            , (View) bindings[55]
            , (View) bindings[18]
            , (View) bindings[15]
            , (View) bindings[68]
            , (View) bindings[28]
            , (View) bindings[22]
            , (View) bindings[66]
            );
        // Clears the tags on the thirteen views located through them, now that the fields hold the
        // references.
        this.btnApply.setTag(null);
        this.btnMinus.setTag(null);
        this.btnPlus.setTag(null);
        this.llChooseOwnLanguage.setTag(null);
        this.llClearDownloaded.setTag(null);
        this.llClearHistory.setTag(null);
        this.llClearLocalCache.setTag(null);
        this.llDisclaimer.setTag(null);
        this.llPolicy.setTag(null);
        this.llTerms.setTag(null);
        this.llVersion.setTag(null);
        // Slot 0 must hold a ScrollView, or this cast fails; its tag is cleared the same way as
        // the others.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rgReadingDirectionOption.setTag(null);
        this.rgReadingModeOption.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find this
        // instance from it.
        setRootTag(root);
        // Runs last, once every field is set: it replaces the all-ones initial flags with 0x2 and
        // schedules the first executeBindings, so listeners are installed, as null if no presenter
        // has been set yet.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, dropping any pending 0x1; nothing is lost because
     * executeBindings handles either bit the same way and reads the current mPresenter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, from a setPresenter or invalidateAll until executeBindings
     * clears them; the lock keeps the read consistent with those writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called with a variable id; any id other than 1 returns false so the caller
     * learns this layout has no such variable, and a value that is not a SettingFragmentPresenter
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the presenter variable id
        if (1 == variableId) {
            setPresenter((SettingFragmentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before setting the dirty bit, so a rebind set off by the bit already
     * sees the new value. For example, if the constructor's invalidateAll left 0x2 pending, this
     * call makes the flags 0x3, and one executeBindings pass covers both.
     */
    @Override
    public void setPresenter(@Nullable SettingFragmentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable presenter property, id 1, then schedules the rebind
        // that actually swaps the listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever asks for
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock: a setPresenter arriving mid-pass sets a fresh bit and
        // requests another rebind instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingFragmentPresenter presenter = mPresenter;
        // presenter.onButtonClicked()
        View.OnClickListener presenterOnButtonClickedAndroidViewViewOnClickListener = null;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onRadioGroupChecked()
        RadioGroup.OnCheckedChangeListener presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // Both 0x1 (presenter changed) and 0x2 (full invalidate) select this block; with
        // dirtyFlags 0 nothing is fetched and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                // Each listener is requested once per pass, and the single instance returned is
                // shared by every view below.
                presenterOnButtonClickedAndroidViewViewOnClickListener = presenter.onButtonClicked();
                presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener = presenter.onRadioGroupChecked();
            }
        }
        // With a null presenter both listeners stay null, so these calls remove whatever a
        // previous presenter installed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Eleven views share the click listener: the three buttons and eight rows.
            this.btnApply.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnMinus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.btnPlus.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llChooseOwnLanguage.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearDownloaded.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearHistory.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llClearLocalCache.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llDisclaimer.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llPolicy.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llTerms.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            this.llVersion.setOnClickListener(presenterOnButtonClickedAndroidViewViewOnClickListener);
            // The two reading radio groups share one checked-change listener, which tells them
            // apart by the group it is passed.
            this.rgReadingDirectionOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
            this.rgReadingModeOption.setOnCheckedChangeListener(presenterOnRadioGroupCheckedAndroidWidgetRadioGroupOnCheckedChangeListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
