/*
 * Holds typed references to the eight views of the ui_home_page_ivy301_banner layout and offers
 * static ways to obtain a binding for that layout. Callers either inflate the layout fresh or bind
 * a view tree that already exists. Overloads without a component look up DataBindingUtil's default
 * component and delegate. The delegates hand the fixed layout id to inflateInternal or bind, so
 * all paths end in the same library lookup. The subclass constructor assigns every field once, and
 * the fields are final afterwards.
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

public abstract class UiHomePageIvy301BannerBinding extends ViewDataBinding {
    @NonNull
    public final HomePageBannerDate hpbDate;
    @NonNull
    public final RelativeLayout rlData;
    @NonNull
    public final TextView tvIvy301Unit;
    @NonNull
    public final TextView tvPaperType;
    @NonNull
    public final DashTextView tvReport;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvValue;

    /**
     * The view arguments arrive in the same order as the fields. The subclass builds them from its
     * slot array, whose numbering differs.
     */
    protected UiHomePageIvy301BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HomePageBannerDate hpbDate
            , RelativeLayout rlData
            , TextView tvIvy301Unit
            , TextView tvPaperType
            , DashTextView tvReport
            , TextView tvResult
            , TextView tvTime
            , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpbDate = hpbDate;
        this.rlData = rlData;
        this.tvIvy301Unit = tvIvy301Unit;
        this.tvPaperType = tvPaperType;
        this.tvReport = tvReport;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
    }

    @NonNull
    public static UiHomePageIvy301BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the two behave the
        // same for that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageIvy301BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the layout is added to root. With false,
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_ivy301_banner, root, attachToRoot, component);
    }

    @NonNull
    public static UiHomePageIvy301BannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageIvy301BannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag return a detached root that the caller must place in a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_ivy301_banner, null, false, component);
    }

    public static UiHomePageIvy301BannerBinding bind(@NonNull View view) {
        // Supplies the default component so that bound and inflated instances share one component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiHomePageIvy301BannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, which looks up a binding by this
        // layout id. A view from another layout does not produce this type.
        return (UiHomePageIvy301BannerBinding)bind(component, view, R.layout.ui_home_page_ivy301_banner);
    }
}
