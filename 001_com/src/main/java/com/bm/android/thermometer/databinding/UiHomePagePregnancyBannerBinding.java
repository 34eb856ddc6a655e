/*
 * Declares typed handles to six views of the pregnancy banner layout, plus static factories that
 * either inflate that layout or bind an existing view to it. Every factory ends in inflateInternal
 * or the base bind with R.layout.ui_home_page_pregnancy_banner. Overloads without a component pass
 * DataBindingUtil's default component. UiHomePagePregnancyBannerBindingImpl fills the final fields
 * once, through the protected constructor, and callers then reach the views only through those
 * fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bm.android.thermometer.R;

abstract public class UiHomePagePregnancyBannerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.bm.android.thermometer.module.home.banner.HomePageBannerDate bannerDate;
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.buttons.PressButton btnLog;
    @NonNull
    public final android.widget.ImageView ivPregnancy;
    @NonNull
    public final android.widget.LinearLayout llData;
    @NonNull
    public final com.bm.android.thermometer.module.home.widgets.CountView tvData;
    @NonNull
    public final android.widget.TextView tvDegree;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the implementation
     * below passes 0, and the six views follow in the order its bindings array is read.
     */
    protected UiHomePagePregnancyBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.bm.android.thermometer.module.home.banner.HomePageBannerDate bannerDate
        , com.bm.android.thermometer.sys.widgets.buttons.PressButton btnLog
        , android.widget.ImageView ivPregnancy
        , android.widget.LinearLayout llData
        , com.bm.android.thermometer.module.home.widgets.CountView tvData
        , android.widget.TextView tvDegree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDate = bannerDate;
        this.btnLog = btnLog;
        this.ivPregnancy = ivPregnancy;
        this.llData = llData;
        this.tvData = tvData;
        this.tvDegree = tvDegree;
    }

    @NonNull
    public static UiHomePagePregnancyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form takes no component argument, so the default component registered with
        // DataBindingUtil is used, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePagePregnancyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and is passed on unchanged. The layout id fixes which
        // XML is inflated, and the cast holds only because that layout maps to this binding class.
        return ((UiHomePagePregnancyBannerBinding)inflateInternal(inflater, R.layout.ui_home_page_pregnancy_banner, root, attachToRoot, component));
    }
    @NonNull
    public static UiHomePagePregnancyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePagePregnancyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere until the caller adds it.
        return ((UiHomePagePregnancyBannerBinding)inflateInternal(inflater, R.layout.ui_home_page_pregnancy_banner, null, false, component));
    }
    /**
     * The view must be the root of an inflated ui_home_page_pregnancy_banner layout; the base bind
     * creates or finds the binding for it under that layout id.
     */
    public static UiHomePagePregnancyBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomePagePregnancyBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding registered for this layout id.
        return (UiHomePagePregnancyBannerBinding)bind(component, view, R.layout.ui_home_page_pregnancy_banner);
    }
}
