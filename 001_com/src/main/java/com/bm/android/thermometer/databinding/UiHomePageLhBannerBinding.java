/*
 * Exposes typed handles for the thirteen views of the ui_home_page_lh_banner layout, along with
 * static factory methods. Most handles come in plain and Ivy2-suffixed pairs, such as rlData and
 * rlDataIvy2, tvTime and tvTimeIvy2, and tvType and tvTypeIvy2, each pointing to a separate view.
 * Inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * the overloads that pass this layout id to inflateInternal. The bind overloads follow the same
 * route for a view tree that is already inflated. The subclass constructor supplies every
 * reference once, and the fields are final.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.module.home.widgets.CountView;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public abstract class UiHomePageLhBannerBinding extends ViewDataBinding {
    @NonNull
    public final HomePageBannerDate hpbDate;
    @NonNull
    public final ImageView ivLhType;
    @NonNull
    public final RelativeLayout rlData;
    @NonNull
    public final RelativeLayout rlDataIvy2;
    @NonNull
    public final CountView tvData;
    @NonNull
    public final DashTextView tvHistory;
    @NonNull
    public final TextView tvIvyUnit;
    @NonNull
    public final TextView tvLhType;
    @NonNull
    public final TextView tvPaperType;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeIvy2;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeIvy2;

    /**
     * Expects the views in the same order as the fields above. _localFieldCount is forwarded
     * unchanged to ViewDataBinding, and the subclass passes 0.
     */
    protected UiHomePageLhBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HomePageBannerDate hpbDate
            , ImageView ivLhType
            , RelativeLayout rlData
            , RelativeLayout rlDataIvy2
            , CountView tvData
            , DashTextView tvHistory
            , TextView tvIvyUnit
            , TextView tvLhType
            , TextView tvPaperType
            , TextView tvTime
            , TextView tvTimeIvy2
            , TextView tvType
            , TextView tvTypeIvy2
    ) {
        // ViewDataBinding must be constructed before any field is assigned, because Java requires
        // the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.hpbDate = hpbDate;
        this.ivLhType = ivLhType;
        this.rlData = rlData;
        this.rlDataIvy2 = rlDataIvy2;
        this.tvData = tvData;
        this.tvHistory = tvHistory;
        this.tvIvyUnit = tvIvyUnit;
        this.tvLhType = tvLhType;
        this.tvPaperType = tvPaperType;
        this.tvTime = tvTime;
        this.tvTimeIvy2 = tvTimeIvy2;
        this.tvType = tvType;
        this.tvTypeIvy2 = tvTypeIvy2;
    }

    @NonNull
    public static UiHomePageLhBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component, so results match a call that
        // passes that component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageLhBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true and root is non-null.
        // Otherwise root, if given, only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_lh_banner, root, attachToRoot, component);
    }

    @NonNull
    public static UiHomePageLhBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageLhBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag mean the root view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_lh_banner, null, false, component);
    }

    public static UiHomePageLhBannerBinding bind(@NonNull View view) {
        // Passes the default component, matching what the inflate paths use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiHomePageLhBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind finds a binding for this layout id, and the cast narrows its
        // result. A view from another layout does not yield this type.
        return (UiHomePageLhBannerBinding)bind(component, view, R.layout.ui_home_page_lh_banner);
    }
}
