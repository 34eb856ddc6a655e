/*
 * Declares the data-binding type for the fragment_vertical_bmi_chart layout, exposing its only
 * view, a VerticalBMIChartParent, as bmiCurveChart. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 * FragmentVerticalBmiChartBindingImpl in this package extends the class and fills the field.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.parent.VerticalBMIChartParent;

public abstract class FragmentVerticalBmiChartBinding extends ViewDataBinding {
  @NonNull
  public final VerticalBMIChartParent bmiCurveChart;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because the layout observes nothing.
   */
  protected FragmentVerticalBmiChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalBMIChartParent bmiCurveChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmiCurveChart = bmiCurveChart;
  }

  @NonNull
  public static FragmentVerticalBmiChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalBmiChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: a null root means the view is
    // created unattached and without parent layout params.
    return ViewDataBinding.<FragmentVerticalBmiChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_bmi_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalBmiChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalBmiChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentVerticalBmiChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_bmi_chart, null, false, component);
  }

  public static FragmentVerticalBmiChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int) instead.
   */
  @Deprecated
  public static FragmentVerticalBmiChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from fragment_vertical_bmi_chart; bind is looked up by that layout
    // id, and the result is cast to this type.
    return (FragmentVerticalBmiChartBinding)bind(component, view, R.layout.fragment_vertical_bmi_chart);
  }
}
