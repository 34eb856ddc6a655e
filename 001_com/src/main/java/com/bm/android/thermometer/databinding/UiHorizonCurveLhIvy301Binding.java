/*
 * Exposes three views of the ui_horizon_curve_lh_ivy301 layout: a HorizonlLhIvy301Chart, a
 * LinearLayout and a TextView. It also provides static factories that either inflate
 * R.layout.ui_horizon_curve_lh_ivy301 or bind an already inflated tree of it. The overloads that
 * take no component use DataBindingUtil's default one and forward to the component-taking forms,
 * so each route ends in inflateInternal or the library's bind with this layout id. A concrete
 * subclass supplies the views once, through the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy301.HorizonlLhIvy301Chart;

public abstract class UiHorizonCurveLhIvy301Binding extends ViewDataBinding {
    /**
     * The three fields are final and non-null, fixed when the constructor returns.
     */
    @NonNull
    public final HorizonlLhIvy301Chart chart;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TextView tvEmpty;
    /**
     * The subclass must pass the views in this order: chart, llDesc, tvEmpty.
     */
    protected UiHorizonCurveLhIvy301Binding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizonlLhIvy301Chart chart
        , LinearLayout llDesc
        , TextView tvEmpty
    ) {
        // Setting up the parent first registers the root and component before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.llDesc = llDesc;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static UiHorizonCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree becomes a child of root; with false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiHorizonCurveLhIvy301Binding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh_ivy301, root, attachToRoot, component);
    }
    @NonNull
    public static UiHorizonCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the new tree is detached and its root gets no container layout
        // parameters.
        return ViewDataBinding.<UiHorizonCurveLhIvy301Binding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh_ivy301, null, false, component);
    }
    public static UiHorizonCurveLhIvy301Binding bind(@NonNull View view) {
        // Uses the default component, just like the other overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHorizonCurveLhIvy301Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from ui_horizon_curve_lh_ivy301, because the library
        // matches it against this layout id before the cast.
        return (UiHorizonCurveLhIvy301Binding)bind(component, view, R.layout.ui_horizon_curve_lh_ivy301);
    }
}
