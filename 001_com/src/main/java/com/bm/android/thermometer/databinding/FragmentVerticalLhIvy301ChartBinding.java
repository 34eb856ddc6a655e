package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301CurveParent;

/**
 * Binding for fragment_vertical_lh_ivy301_chart. The fields are the views with ids that the callers use.
 */
public abstract class FragmentVerticalLhIvy301ChartBinding extends ViewDataBinding {
  @NonNull
  public final VerticalLhIvy301CurveParent chart;

  protected FragmentVerticalLhIvy301ChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalLhIvy301CurveParent chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static FragmentVerticalLhIvy301ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vertical_lh_ivy301_chart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalLhIvy301ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalLhIvy301ChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_lh_ivy301_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalLhIvy301ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_vertical_lh_ivy301_chart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalLhIvy301ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerticalLhIvy301ChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_lh_ivy301_chart, null, false, component);
  }

  public static FragmentVerticalLhIvy301ChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentVerticalLhIvy301ChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerticalLhIvy301ChartBinding)bind(component, view, R.layout.fragment_vertical_lh_ivy301_chart);
  }
}
