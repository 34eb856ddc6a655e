/*
 * Holds typed handles for the two views of the ui_home_page_lilac_banner layout, a PressButton and
 * a CountView, plus static ways to create a binding for it. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that pass this
 * layout id to inflateInternal. The bind overloads do the same for an already inflated view. Both
 * fields are set once in the constructor and are final.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.CountView;
import com.bm.android.thermometer.sys.widgets.buttons.PressButton;

public abstract class UiHomePageLilacBannerBinding extends ViewDataBinding {
    @NonNull
    public final PressButton btnTraining;
    @NonNull
    public final CountView tvData;

    /**
     * _localFieldCount is handed unchanged to ViewDataBinding, followed by the two views in field
     * order.
     */
    protected UiHomePageLilacBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PressButton btnTraining
            , CountView tvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTraining = btnTraining;
        this.tvData = tvData;
    }

    @NonNull
    public static UiHomePageLilacBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageLilacBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the inflated layout only when attachToRoot is true and root is non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_lilac_banner, root, attachToRoot, component);
    }

    @NonNull
    public static UiHomePageLilacBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UiHomePageLilacBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag return a root that is not attached to any hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ui_home_page_lilac_banner, null, false, component);
    }

    public static UiHomePageLilacBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiHomePageLilacBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, which is resolved by this layout
        // id.
        return (UiHomePageLilacBannerBinding)bind(component, view, R.layout.ui_home_page_lilac_banner);
    }
}
