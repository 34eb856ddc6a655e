/*
 * Declares the typed view fields and the CycleStatisticsViewModel slot for the
 * activity_cycle_statistic data-binding layout. The layout has cycle, period, ovulation and luteal
 * comparison bars, chart axis labels, summary items and a watermarked scroll area. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in the base
 * class bind with the same id. A concrete subclass must implement setViewModel and push model
 * values into the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.charge.sta.CycleStatisticsViewModel;
import com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView;
import com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * Abstract because the work of writing the view model into the views is left to a subclass. This
 * class only holds references and provides the factory methods.
 */
public abstract class ActivityCycleStatisticBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView civDistribute;

  @NonNull
  public final CommonItemView civSummary;

  @NonNull
  public final PeriodBodyStatusCompareView cycleCompareView;

  @NonNull
  public final CompareTwoBarView cycleDayBar;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final CompareTwoBarView lutealDayBar;

  @NonNull
  public final CompareTwoBarView ovulationDayBar;

  @NonNull
  public final CompareTwoBarView periodDayBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChartMax;

  @NonNull
  public final TextView tvChartMiddle;

  @NonNull
  public final TextView tvChartZero;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvLutealPhase;

  @NonNull
  public final TextView tvOvulationDay;

  @NonNull
  public final TextView tvPeriodDay;

  @NonNull
  public final WatermarkScrollView watermarkView;

  @Bindable
  protected CycleStatisticsViewModel mViewModel;

  /**
   * Receives views that the caller has already located and stores them as final fields.
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityCycleStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView civDistribute, CommonItemView civSummary,
      PeriodBodyStatusCompareView cycleCompareView, CompareTwoBarView cycleDayBar, View line1,
      View line2, View line3, CompareTwoBarView lutealDayBar, CompareTwoBarView ovulationDayBar,
      CompareTwoBarView periodDayBar, NestedScrollView scrollView, TitleBar titleBar,
      TextView tvChartMax, TextView tvChartMiddle, TextView tvChartZero, TextView tvCycleDay,
      TextView tvLutealPhase, TextView tvOvulationDay, TextView tvPeriodDay,
      WatermarkScrollView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civDistribute = civDistribute;
    this.civSummary = civSummary;
    this.cycleCompareView = cycleCompareView;
    this.cycleDayBar = cycleDayBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lutealDayBar = lutealDayBar;
    this.ovulationDayBar = ovulationDayBar;
    this.periodDayBar = periodDayBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvChartMax = tvChartMax;
    this.tvChartMiddle = tvChartMiddle;
    this.tvChartZero = tvChartZero;
    this.tvCycleDay = tvCycleDay;
    this.tvLutealPhase = tvLutealPhase;
    this.tvOvulationDay = tvOvulationDay;
    this.tvPeriodDay = tvPeriodDay;
    this.watermarkView = watermarkView;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable CycleStatisticsViewModel viewModel);

  @Nullable
  public CycleStatisticsViewModel getViewModel() {
    // Returns mViewModel as last set, which is null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so custom binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the data-binding library pick and construct the concrete binding for this layout. The
    // result is cast to this abstract type.
    return ViewDataBinding.<ActivityCycleStatisticBinding>inflateInternal(inflater, R.layout.activity_cycle_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent: the view tree is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCycleStatisticBinding>inflateInternal(inflater, R.layout.activity_cycle_statistic, null, false, component);
  }

  @NonNull
  public static ActivityCycleStatisticBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCycleStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns the binding registered for this layout id. A view inflated from
    // a different layout makes this cast fail.
    return (ActivityCycleStatisticBinding)bind(component, view, R.layout.activity_cycle_statistic);
  }
}
