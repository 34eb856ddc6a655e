/*
 * Declares typed handles for the views of the ui_home_page_ivy2_banner layout, plus the static
 * entry points that produce a binding for it. The inflate overloads without a component fetch
 * DataBindingUtil's default component. They forward to the overloads that call inflateInternal
 * with this layout id. The two bind overloads follow the same path for a view that is already
 * inflated. The subclass constructor supplies every handle, so each field is set once, at
 * construction, and is final afterwards.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public abstract class UiHomePageIvy2BannerBinding extends ViewDataBinding {
    @NonNull
    public final HomePageBannerDate hpbDate;
    @NonNull
    public final RelativeLayout rlData;
    @NonNull
    public final TextView tvPaperType;
    @NonNull
    public final DashTextView tvReport;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
     * no fields.
     */
    protected UiHomePageIvy2BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HomePageBannerDate hpbDate
            , RelativeLayout rlData
            , TextView tvPaperType
            , DashTextView tvReport
            , TextView tvTime
            , TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpbDate = hpbDate;
        this.rlData = rlData;
        this.tvPaperType = tvPaperType;
        this.tvReport = tvReport;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    public static UiHomePageIvy2BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageIvy2BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters, or nothing if it is null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_ivy2_banner, root, attachToRoot, component);
    }

    @NonNull
    public static UiHomePageIvy2BannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageIvy2BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root belongs to no ViewGroup
        // until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_ivy2_banner, null, false, component);
    }

    public static UiHomePageIvy2BannerBinding bind(@NonNull View view) {
        // Uses the default component, so the bind call below receives the same component that the
        // inflate overloads would use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiHomePageIvy2BannerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves a binding for this layout id, and the cast narrows the
        // ViewDataBinding it returns. A view inflated from another layout does not yield this
        // type.
        return (UiHomePageIvy2BannerBinding)bind(component, view, R.layout.ui_home_page_ivy2_banner);
    }
}
