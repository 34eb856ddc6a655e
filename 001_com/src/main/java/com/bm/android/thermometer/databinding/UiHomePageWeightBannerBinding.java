/*
 * Declares typed handles to six views of the weight banner layout: the date view, the value view,
 * the unit, change and BMI texts, and the history text. It also offers static factories that
 * inflate ui_home_page_weight_banner or bind an existing view of it. Each factory ends in
 * inflateInternal or the base bind with that layout id, and the default component is used when
 * none is passed. UiHomePageWeightBannerBindingImpl assigns the final fields once, through the
 * protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bm.android.thermometer.R;

abstract public class UiHomePageWeightBannerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.bm.android.thermometer.module.home.banner.HomePageBannerDate hpbDate;
    @NonNull
    public final android.widget.TextView tvBmi;
    @NonNull
    public final android.widget.TextView tvChangeData;
    @NonNull
    public final com.bm.android.thermometer.module.home.widgets.CountView tvData;
    @NonNull
    public final com.bm.android.thermometer.sys.widgets.text.DashTextView tvHistory;
    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * The six views are taken in alphabetical field order, which differs from the id slot order;
     * the implementation below maps them with explicit array indexes.
     */
    protected UiHomePageWeightBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.bm.android.thermometer.module.home.banner.HomePageBannerDate hpbDate
        , android.widget.TextView tvBmi
        , android.widget.TextView tvChangeData
        , com.bm.android.thermometer.module.home.widgets.CountView tvData
        , com.bm.android.thermometer.sys.widgets.text.DashTextView tvHistory
        , android.widget.TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpbDate = hpbDate;
        this.tvBmi = tvBmi;
        this.tvChangeData = tvChangeData;
        this.tvData = tvData;
        this.tvHistory = tvHistory;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static UiHomePageWeightBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. If attachToRoot is true, root receives the
        // inflated layout as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePageWeightBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path funnels into this call, so the layout id here decides which XML all
        // four factories produce.
        return ((UiHomePageWeightBannerBinding)inflateInternal(inflater, R.layout.ui_home_page_weight_banner, root, attachToRoot, component));
    }
    @NonNull
    public static UiHomePageWeightBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHomePageWeightBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached and the caller must add it to a
        // container.
        return ((UiHomePageWeightBannerBinding)inflateInternal(inflater, R.layout.ui_home_page_weight_banner, null, false, component));
    }
    /**
     * Binds a view that was already inflated from ui_home_page_weight_banner, using the default
     * component.
     */
    public static UiHomePageWeightBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHomePageWeightBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind resolving the layout id to this binding class.
        return (UiHomePageWeightBannerBinding)bind(component, view, R.layout.ui_home_page_weight_banner);
    }
}
