/*
 * Declares the typed view holder for the settings layout: one final field per named view, plus the
 * bindable presenter variable. Callers obtain instances through the static inflate and bind
 * factories, which hand R.layout.fragment_setting to ViewDataBinding and return the concrete
 * binding it builds. The constructor receives every view already located and only stores
 * references, so settings code can reach widgets without looking them up. Setting the presenter is
 * left abstract; FragmentSettingBindingImpl stores it in mPresenter and schedules a rebind that
 * attaches the presenter's click and radio-group listeners to some of these views.
 */
package com.brirobex.mangaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirobex.mangaapp.R;
import com.brirobex.mangaapp.ui.customview.AppColorOptions;
import com.brirobex.mangaapp.ui.fragment.setting.SettingFragmentPresenter;

/**
 * Abstract so settings code can depend on the fields and the presenter accessors while the
 * rebinding logic lives in FragmentSettingBindingImpl; every view field is public and final,
 * assigned exactly once in the constructor.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Field order matches the constructor's parameter order, and the subclass casts each mapped
     * view in that same order, so a swapped position stores the wrong widget in a field or fails
     * the cast.
     */
    @NonNull
    public final AppColorOptions appColorOptions;
    /**
     * btnApply, btnMinus and btnPlus receive one shared click listener from the presenter in
     * executeBindings, so that listener can only tell them apart through the View it is passed.
     */
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final ImageButton btnMinus;
    @NonNull
    public final ImageButton btnPlus;
    /**
     * Of the LinearLayout rows, eight (llChooseOwnLanguage, llClearDownloaded, llClearHistory,
     * llClearLocalCache, llDisclaimer, llPolicy, llTerms, llVersion) get the same click listener
     * as the buttons; the header rows and the app colour, app theme, page margin, downloaded
     * location and reading rows get no listener from this binding.
     */
    @NonNull
    public final LinearLayout llAppColor;
    @NonNull
    public final LinearLayout llAppColorHeader;
    @NonNull
    public final LinearLayout llAppTheme;
    @NonNull
    public final LinearLayout llAppThemeHeader;
    @NonNull
    public final LinearLayout llChooseOwnLanguage;
    @NonNull
    public final LinearLayout llClearDownloaded;
    @NonNull
    public final LinearLayout llClearHistory;
    @NonNull
    public final LinearLayout llClearLocalCache;
    @NonNull
    public final LinearLayout llDisclaimer;
    @NonNull
    public final LinearLayout llDownloadedLocation;
    @NonNull
    public final LinearLayout llPageMargin;
    @NonNull
    public final LinearLayout llPolicy;
    @NonNull
    public final LinearLayout llReadingDirection;
    @NonNull
    public final LinearLayout llReadingDirectionHeader;
    @NonNull
    public final LinearLayout llReadingMode;
    @NonNull
    public final LinearLayout llReadingModeHeader;
    @NonNull
    public final LinearLayout llTerms;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final AppCompatRadioButton rdAppThemLight;
    @NonNull
    public final AppCompatRadioButton rdAppThemeDark;
    @NonNull
    public final AppCompatRadioButton rdContinuousScroll;
    @NonNull
    public final AppCompatRadioButton rdExternalStorage;
    @NonNull
    public final AppCompatRadioButton rdInternalStorage;
    @NonNull
    public final AppCompatRadioButton rdLeftToRight;
    @NonNull
    public final AppCompatRadioButton rdPaginated;
    @NonNull
    public final AppCompatRadioButton rdRightToLeft;
    @NonNull
    public final AppCompatRadioButton rdUpToDown;
    /**
     * Only rgReadingDirectionOption and rgReadingModeOption get the presenter's checked-change
     * listener; rgAppTheme, rgDownloadLocation and the individual radio buttons get none from this
     * binding.
     */
    @NonNull
    public final RadioGroup rgAppTheme;
    @NonNull
    public final RadioGroup rgDownloadLocation;
    @NonNull
    public final RadioGroup rgReadingDirectionOption;
    @NonNull
    public final RadioGroup rgReadingModeOption;
    /**
     * No binding expression writes to these TextViews, since executeBindings only installs
     * listeners; their text stays whatever the layout or calling code sets, for example
     * tvPageMarginValue.
     */
    @NonNull
    public final TextView tvAppColor;
    @NonNull
    public final TextView tvAppTheme;
    @NonNull
    public final TextView tvChooseOwnLanguage;
    @NonNull
    public final TextView tvChooseOwnLanguageDescription;
    @NonNull
    public final TextView tvClearDownload;
    @NonNull
    public final TextView tvClearDownloadDescription;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    public final TextView tvClearHistoryDescription;
    @NonNull
    public final TextView tvClearLocalCache;
    @NonNull
    public final TextView tvClearLocalCacheDescription;
    @NonNull
    public final TextView tvDisclaimer;
    @NonNull
    public final TextView tvDownloadedLocation;
    @NonNull
    public final TextView tvDownloadedLocationDescription;
    @NonNull
    public final TextView tvPageMargin;
    @NonNull
    public final TextView tvPageMarginDescription;
    @NonNull
    public final TextView tvPageMarginValue;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvReadingDirection;
    @NonNull
    public final TextView tvReadingMode;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvVersion;
    /**
     * None of these plain View fields is touched by executeBindings; they are exposed only as
     * references.
     */
    @NonNull
    public final View vAppColor;
    @NonNull
    public final View vAppTheme;
    @NonNull
    public final View vChooseOwnLanguage;
    @NonNull
    public final View vClearDownloaded;
    @NonNull
    public final View vClearHistory;
    @NonNull
    public final View vClearLocalCache;
    @NonNull
    public final View vDisclaimer;
    @NonNull
    public final View vDownloadedLocation;
    @NonNull
    public final View vMarginDemo;
    @NonNull
    public final View vPageMargin;
    @NonNull
    public final View vPolicy;
    @NonNull
    public final View vReadingDirectionLine;
    @NonNull
    public final View vReadingMode;
    @NonNull
    public final View vTerms;
    @Bindable
    public SettingFragmentPresenter mPresenter;

    /**
     * Takes the binding component, the root view and the count of observed local fields, then
     * every view in field order. The subclass passes views it has already cast from its bindings
     * array, so this constructor does no lookup and no null check.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppColorOptions appColorOptions, TextView btnApply, ImageButton btnMinus,
        ImageButton btnPlus, LinearLayout llAppColor, LinearLayout llAppColorHeader,
        LinearLayout llAppTheme, LinearLayout llAppThemeHeader, LinearLayout llChooseOwnLanguage,
        LinearLayout llClearDownloaded, LinearLayout llClearHistory, LinearLayout llClearLocalCache,
        LinearLayout llDisclaimer, LinearLayout llDownloadedLocation, LinearLayout llPageMargin,
        LinearLayout llPolicy, LinearLayout llReadingDirection, LinearLayout llReadingDirectionHeader,
        LinearLayout llReadingMode, LinearLayout llReadingModeHeader, LinearLayout llTerms,
        LinearLayout llVersion, AppCompatRadioButton rdAppThemLight,
        AppCompatRadioButton rdAppThemeDark, AppCompatRadioButton rdContinuousScroll,
        AppCompatRadioButton rdExternalStorage, AppCompatRadioButton rdInternalStorage,
        AppCompatRadioButton rdLeftToRight, AppCompatRadioButton rdPaginated,
        AppCompatRadioButton rdRightToLeft, AppCompatRadioButton rdUpToDown, RadioGroup rgAppTheme,
        RadioGroup rgDownloadLocation, RadioGroup rgReadingDirectionOption,
        RadioGroup rgReadingModeOption, TextView tvAppColor, TextView tvAppTheme,
        TextView tvChooseOwnLanguage, TextView tvChooseOwnLanguageDescription,
        TextView tvClearDownload, TextView tvClearDownloadDescription, TextView tvClearHistory,
        TextView tvClearHistoryDescription, TextView tvClearLocalCache,
        TextView tvClearLocalCacheDescription, TextView tvDisclaimer, TextView tvDownloadedLocation,
        TextView tvDownloadedLocationDescription, TextView tvPageMargin,
        TextView tvPageMarginDescription, TextView tvPageMarginValue, TextView tvPolicy,
        TextView tvReadingDirection, TextView tvReadingMode, TextView tvTerms, TextView tvVersion,
        View vAppColor, View vAppTheme, View vChooseOwnLanguage, View vClearDownloaded,
        View vClearHistory, View vClearLocalCache, View vDisclaimer, View vDownloadedLocation,
        View vMarginDemo, View vPageMargin, View vPolicy, View vReadingDirectionLine,
        View vReadingMode, View vTerms) {
        // The superclass keeps the component, root and local field count;
        // FragmentSettingBindingImpl passes 0 for the count because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appColorOptions = appColorOptions;
        this.btnApply = btnApply;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.llAppColor = llAppColor;
        this.llAppColorHeader = llAppColorHeader;
        this.llAppTheme = llAppTheme;
        this.llAppThemeHeader = llAppThemeHeader;
        this.llChooseOwnLanguage = llChooseOwnLanguage;
        this.llClearDownloaded = llClearDownloaded;
        this.llClearHistory = llClearHistory;
        this.llClearLocalCache = llClearLocalCache;
        this.llDisclaimer = llDisclaimer;
        this.llDownloadedLocation = llDownloadedLocation;
        this.llPageMargin = llPageMargin;
        this.llPolicy = llPolicy;
        this.llReadingDirection = llReadingDirection;
        this.llReadingDirectionHeader = llReadingDirectionHeader;
        this.llReadingMode = llReadingMode;
        this.llReadingModeHeader = llReadingModeHeader;
        this.llTerms = llTerms;
        this.llVersion = llVersion;
        this.rdAppThemLight = rdAppThemLight;
        this.rdAppThemeDark = rdAppThemeDark;
        this.rdContinuousScroll = rdContinuousScroll;
        this.rdExternalStorage = rdExternalStorage;
        this.rdInternalStorage = rdInternalStorage;
        this.rdLeftToRight = rdLeftToRight;
        this.rdPaginated = rdPaginated;
        this.rdRightToLeft = rdRightToLeft;
        this.rdUpToDown = rdUpToDown;
        this.rgAppTheme = rgAppTheme;
        this.rgDownloadLocation = rgDownloadLocation;
        this.rgReadingDirectionOption = rgReadingDirectionOption;
        this.rgReadingModeOption = rgReadingModeOption;
        this.tvAppColor = tvAppColor;
        this.tvAppTheme = tvAppTheme;
        this.tvChooseOwnLanguage = tvChooseOwnLanguage;
        this.tvChooseOwnLanguageDescription = tvChooseOwnLanguageDescription;
        this.tvClearDownload = tvClearDownload;
        this.tvClearDownloadDescription = tvClearDownloadDescription;
        this.tvClearHistory = tvClearHistory;
        this.tvClearHistoryDescription = tvClearHistoryDescription;
        this.tvClearLocalCache = tvClearLocalCache;
        this.tvClearLocalCacheDescription = tvClearLocalCacheDescription;
        this.tvDisclaimer = tvDisclaimer;
        this.tvDownloadedLocation = tvDownloadedLocation;
        this.tvDownloadedLocationDescription = tvDownloadedLocationDescription;
        this.tvPageMargin = tvPageMargin;
        this.tvPageMarginDescription = tvPageMarginDescription;
        this.tvPageMarginValue = tvPageMarginValue;
        this.tvPolicy = tvPolicy;
        this.tvReadingDirection = tvReadingDirection;
        this.tvReadingMode = tvReadingMode;
        this.tvTerms = tvTerms;
        this.tvVersion = tvVersion;
        this.vAppColor = vAppColor;
        this.vAppTheme = vAppTheme;
        this.vChooseOwnLanguage = vChooseOwnLanguage;
        this.vClearDownloaded = vClearDownloaded;
        this.vClearHistory = vClearHistory;
        this.vClearLocalCache = vClearLocalCache;
        this.vDisclaimer = vDisclaimer;
        this.vDownloadedLocation = vDownloadedLocation;
        this.vMarginDemo = vMarginDemo;
        this.vPageMargin = vPageMargin;
        this.vPolicy = vPolicy;
        this.vReadingDirectionLine = vReadingDirectionLine;
        this.vReadingMode = vReadingMode;
        this.vTerms = vTerms;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload;
     * attachToRoot decides whether the inflated layout is added to root.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to a container
     * itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_setting instead of inflating a new one, using
     * the default binding component.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * Passes the layout id so the returned binding matches fragment_setting, then narrows it to
     * this type.
     */
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }

    /**
     * FragmentSettingBindingImpl stores the presenter, marks it dirty and requests a rebind;
     * passing null makes the next executeBindings remove the listeners from the eleven clickable
     * views and the two reading radio groups.
     */
    public abstract void setPresenter(@Nullable SettingFragmentPresenter presenter);

    /**
     * Returns what setPresenter last stored, or null before the first call; reading it triggers no
     * binding.
     */
    @Nullable
    public SettingFragmentPresenter getPresenter() {
        return mPresenter;
    }
}
