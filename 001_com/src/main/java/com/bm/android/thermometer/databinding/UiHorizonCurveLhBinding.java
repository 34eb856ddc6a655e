/*
 * Gives code typed access to the ui_horizon_curve_lh layout: a HorizonlLhChart plus three text
 * views. Callers either inflate R.layout.ui_horizon_curve_lh or bind an existing tree of it.
 * Overloads without a component use DataBindingUtil's default one, so all routes reach the same
 * library calls with this layout id. The concrete subclass resolves the views and fills the final
 * fields through the protected constructor. It also writes tvUnit's text during binding, so that
 * text is replaced whenever all bindings are invalidated.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizonlLhChart;

public abstract class UiHorizonCurveLhBinding extends ViewDataBinding {
    /**
     * The chart is the only non-platform view here; the other three fields are plain
     * android.widget.TextView instances.
     */
    @NonNull
    public final HorizonlLhChart horizonLhChart;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvLhDes;
    @NonNull
    public final TextView tvUnit;
    /**
     * The parameter order sets how the subclass must pass the views: chart, tvEmpty, tvLhDes, then
     * tvUnit.
     */
    protected UiHorizonCurveLhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizonlLhChart horizonLhChart
        , TextView tvEmpty
        , TextView tvLhDes
        , TextView tvUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizonLhChart = horizonLhChart;
        this.tvEmpty = tvEmpty;
        this.tvLhDes = tvLhDes;
        this.tvUnit = tvUnit;
    }
    @NonNull
    public static UiHorizonCurveLhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot are handled as in the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is attached to root; if it is false, root is
        // used only for layout parameters, and a null root supplies none.
        return ViewDataBinding.<UiHorizonCurveLhBinding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh, root, attachToRoot, component);
    }
    @NonNull
    public static UiHorizonCurveLhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiHorizonCurveLhBinding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh, null, false, component);
    }
    public static UiHorizonCurveLhBinding bind(@NonNull View view) {
        // Use this on a view already inflated from ui_horizon_curve_lh, since the library matches
        // the view against that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHorizonCurveLhBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiHorizonCurveLhBinding)bind(component, view, R.layout.ui_horizon_curve_lh);
    }
}
