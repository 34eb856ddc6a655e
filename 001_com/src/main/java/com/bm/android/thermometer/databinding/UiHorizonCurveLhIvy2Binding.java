/*
 * Exposes three views of the ui_horizon_curve_lh_ivy2 layout: a HorizonlLhIvy2Chart, a
 * LinearLayout and a TextView. It also provides the static factories that produce them. Inflation
 * goes through inflateInternal with R.layout.ui_horizon_curve_lh_ivy2, and bind wraps a tree that
 * has already been inflated. Overloads without a component use the default DataBindingComponent. A
 * concrete subclass finds the views and assigns the final fields through the protected
 * constructor, after which they never change.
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
import com.bm.android.thermometer.module.curve.ivy2.HorizonlLhIvy2Chart;

public abstract class UiHorizonCurveLhIvy2Binding extends ViewDataBinding {
    /**
     * chart is the only custom view type in this layout; llDesc and tvEmpty are platform widgets.
     */
    @NonNull
    public final HorizonlLhIvy2Chart chart;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TextView tvEmpty;
    /**
     * Views arrive in the order chart, llDesc, tvEmpty, and the subclass must follow that order
     * when it casts its array slots.
     */
    protected UiHorizonCurveLhIvy2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizonlLhIvy2Chart chart
        , LinearLayout llDesc
        , TextView tvEmpty
    ) {
        // The parent is initialised before the fields are assigned; _localFieldCount sizes the
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.llDesc = llDesc;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    public static UiHorizonCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding's root is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiHorizonCurveLhIvy2Binding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh_ivy2, root, attachToRoot, component);
    }
    @NonNull
    public static UiHorizonCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiHorizonCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree whose root has no layout
        // parameters from a container.
        return ViewDataBinding.<UiHorizonCurveLhIvy2Binding>inflateInternal(inflater, R.layout.ui_horizon_curve_lh_ivy2, null, false, component);
    }
    public static UiHorizonCurveLhIvy2Binding bind(@NonNull View view) {
        // Forwards to the two-argument form with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiHorizonCurveLhIvy2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ui_horizon_curve_lh_ivy2 for the library to return a binding of
        // this type.
        return (UiHorizonCurveLhIvy2Binding)bind(component, view, R.layout.ui_horizon_curve_lh_ivy2);
    }
}
