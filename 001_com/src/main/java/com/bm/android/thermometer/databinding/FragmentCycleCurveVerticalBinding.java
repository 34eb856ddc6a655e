/*
 * Typed view holder for the fragment_cycle_curve_vertical layout: final fields expose its views by
 * id, among them a CycleCurveChart, a cycle interpretation button and several text views. The
 * class declares no binding variable, setter or view model field. The static inflate and bind
 * factories pass R.layout.fragment_cycle_curve_vertical to ViewDataBinding. The variants without a
 * component argument supply DataBindingUtil's default component first.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.CycleCurveChart;

/**
 * Abstract; callers obtain instances only through the factories below, which return whatever
 * concrete binding the library creates for this layout.
 */
public abstract class FragmentCycleCurveVerticalBinding extends ViewDataBinding {
  public final ConstraintLayout btnCycleInterpretation;

  /**
   * Typed as CycleCurveChart so callers can use the chart's own methods without casting.
   */
  public final CycleCurveChart cycleChart;

  public final ImageView ivCycleRight;

  public final TextView tvAvgCycleLength;

  public final TextView tvAvgCycleLengthUnit;

  public final TextView tvAvgPeriodLength;

  public final TextView tvAvgPeriodLengthUnit;

  public final TextView tvCycleInterpretation;

  public final TextView tvEmpty;

  public final TextView tvTimeRange;

  public final TextView tvTip;

  /**
   * Stores the views the concrete binding located; _localFieldCount is passed through for the base
   * class's observable-field tracking.
   */
  protected FragmentCycleCurveVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnCycleInterpretation, CycleCurveChart cycleChart,
      ImageView ivCycleRight, TextView tvAvgCycleLength, TextView tvAvgCycleLengthUnit,
      TextView tvAvgPeriodLength, TextView tvAvgPeriodLengthUnit, TextView tvCycleInterpretation,
      TextView tvEmpty, TextView tvTimeRange, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCycleInterpretation = btnCycleInterpretation;
    this.cycleChart = cycleChart;
    this.ivCycleRight = ivCycleRight;
    this.tvAvgCycleLength = tvAvgCycleLength;
    this.tvAvgCycleLengthUnit = tvAvgCycleLengthUnit;
    this.tvAvgPeriodLength = tvAvgPeriodLength;
    this.tvAvgPeriodLengthUnit = tvAvgPeriodLengthUnit;
    this.tvCycleInterpretation = tvCycleInterpretation;
    this.tvEmpty = tvEmpty;
    this.tvTimeRange = tvTimeRange;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentCycleCurveVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCycleCurveVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null the inflated layout is added to root;
    // otherwise root only supplies layout params, or nothing if null.
    return ViewDataBinding.<FragmentCycleCurveVerticalBinding>inflateInternal(inflater, R.layout.fragment_cycle_curve_vertical, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCycleCurveVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCycleCurveVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCycleCurveVerticalBinding>inflateInternal(inflater, R.layout.fragment_cycle_curve_vertical, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCycleCurveVerticalBinding bind(@NonNull View view) {
    // Uses the default component, as the other non-deprecated factories do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCycleCurveVerticalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_cycle_curve_vertical layout, since the
    // library picks the binding class from that layout id.
    return (FragmentCycleCurveVerticalBinding)bind(bindingComponent, view, R.layout.fragment_cycle_curve_vertical);
  }
}
