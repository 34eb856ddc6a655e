/*
 * Declares the data-binding type for the fragment_vertical_lh_ivy2_chart layout and exposes its
 * only view, a VerticalLhIvy2CurveParent, as chart. The convenience overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component. Those
 * call inflateInternal or bind with this layout's id. FragmentVerticalLhIvy2ChartBindingImpl in
 * this package extends the class and takes chart from slot 0 of its mapped array.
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
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2CurveParent;

public abstract class FragmentVerticalLhIvy2ChartBinding extends ViewDataBinding {
  /**
   * The chart type differs from the plain LH layout's VerticalLhCurveParent, so the two bindings
   * cannot be swapped.
   */
  @NonNull
  public final VerticalLhIvy2CurveParent chart;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected FragmentVerticalLhIvy2ChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalLhIvy2CurveParent chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static FragmentVerticalLhIvy2ChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalLhIvy2ChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; a null root gives a detached view without parent
    // layout params.
    return ViewDataBinding.<FragmentVerticalLhIvy2ChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_lh_ivy2_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalLhIvy2ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *     DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentVerticalLhIvy2ChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot() in a container.
    return ViewDataBinding.<FragmentVerticalLhIvy2ChartBinding>inflateInternal(inflater, R.layout.fragment_vertical_lh_ivy2_chart, null, false, component);
  }

  public static FragmentVerticalLhIvy2ChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent, int) instead.
   */
  @Deprecated
  public static FragmentVerticalLhIvy2ChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is resolved by the fragment_vertical_lh_ivy2_chart id, so the view must come from that
    // layout for the cast to hold.
    return (FragmentVerticalLhIvy2ChartBinding)bind(component, view, R.layout.fragment_vertical_lh_ivy2_chart);
  }
}
