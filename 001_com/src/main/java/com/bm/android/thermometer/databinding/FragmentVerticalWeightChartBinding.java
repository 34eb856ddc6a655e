package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.parent.VerticalWeightChartParent;

/**
 * Binding for fragment_vertical_weight_chart. The fields are the views with ids that the callers use.
 */
public abstract class FragmentVerticalWeightChartBinding extends ViewDataBinding {
  @NonNull
  public final VerticalWeightChartParent weightCurveChart;

  protected FragmentVerticalWeightChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalWeightChartParent weightCurveChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weightCurveChart = weightCurveChart;
  }

  @NonNull
  public static FragmentVerticalWeightChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vertical_weight_chart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalWeightChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalWeightChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_weight_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vertical_weight_chart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalWeightChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalWeightChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_weight_chart, null, false, component);
  }

  public static FragmentVerticalWeightChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerticalWeightChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerticalWeightChartBinding)bind(component, view, R.layout.fragment_vertical_weight_chart);
  }
}
