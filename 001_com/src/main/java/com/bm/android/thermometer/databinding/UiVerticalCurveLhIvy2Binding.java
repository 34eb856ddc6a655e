/*
 * Declares the typed views of the ui_vertical_curve_lh_ivy2 data-binding layout: a
 * VerticalLhIvy2Chart, a LinearLayout, a RelativeLayout and a TextView. Rebinding logic is left to
 * a concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads go through ViewDataBinding.bind; overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2Chart;

public abstract class UiVerticalCurveLhIvy2Binding extends ViewDataBinding {
  @NonNull
  public final VerticalLhIvy2Chart chart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks and is handed straight to ViewDataBinding.
   */
  protected UiVerticalCurveLhIvy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalLhIvy2Chart chart, LinearLayout llDesc, RelativeLayout rlBottom, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.llDesc = llDesc;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Delegates to the component-taking overload with the default component, keeping one code path
   * for inflation.
   */
  @NonNull
  public static UiVerticalCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVerticalCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The framework inflates the layout and returns the binding it maps to this layout id, cast to
    // this abstract type.
    return ViewDataBinding.<UiVerticalCurveLhIvy2Binding>inflateInternal(inflater, R.layout.ui_vertical_curve_lh_ivy2, root, attachToRoot, component);
  }

  @NonNull
  public static UiVerticalCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVerticalCurveLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiVerticalCurveLhIvy2Binding>inflateInternal(inflater, R.layout.ui_vertical_curve_lh_ivy2, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static UiVerticalCurveLhIvy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiVerticalCurveLhIvy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding to build from the layout id passed here; the result is cast
    // to this type.
    return (UiVerticalCurveLhIvy2Binding)bind(component, view, R.layout.ui_vertical_curve_lh_ivy2);
  }
}
