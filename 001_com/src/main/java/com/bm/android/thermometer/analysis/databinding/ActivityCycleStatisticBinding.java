/*
 * Wraps the inflated cycle-statistics layout and exposes each of its 27 required child views as a
 * typed public field. The two inflate methods inflate the layout resource, optionally attach it to
 * a parent, and then hand the root to bind. bind looks up every child under that root, one at a
 * time, and builds the instance through the private constructor only when all of them are found.
 * Once created, the binding holds fixed references; it keeps no other state and recomputes
 * nothing.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.cycle.CompareTwoBarView;
import com.bm.android.thermometer.analysis.cycle.CycleStatisticDataView;
import com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

/**
 * The constructor is private, so instances come only from bind; every public field therefore
 * points at a view that was found in the layout.
 */
public final class ActivityCycleStatisticBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the root it is given to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields share the CycleStatisticDataView type and are bound to the ids cdv1 through
   * cdv4 in that order.
   */
  @NonNull
  public final CycleStatisticDataView cdv1;

  @NonNull
  public final CycleStatisticDataView cdv2;

  @NonNull
  public final CycleStatisticDataView cdv3;

  @NonNull
  public final CycleStatisticDataView cdv4;

  @NonNull
  public final CommonItemView civDistribute;

  @NonNull
  public final CommonItemView civSummary;

  @NonNull
  public final PeriodBodyStatusCompareView cycleCompareView;

  @NonNull
  public final CompareTwoBarView cycleDayBar;

  /**
   * These are typed only as View, so any view class declared for these ids in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCycleCompare;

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
  public final TextView tvCycleCompareEmpty;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvLutealPhase;

  @NonNull
  public final TextView tvOvulationDay;

  @NonNull
  public final TextView tvPeriodDay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Assigns the references with no checks of its own; bind has already rejected any null before
   * calling here.
   */
  private ActivityCycleStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull CycleStatisticDataView cdv1, @NonNull CycleStatisticDataView cdv2,
      @NonNull CycleStatisticDataView cdv3, @NonNull CycleStatisticDataView cdv4,
      @NonNull CommonItemView civDistribute, @NonNull CommonItemView civSummary,
      @NonNull PeriodBodyStatusCompareView cycleCompareView,
      @NonNull CompareTwoBarView cycleDayBar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LinearLayout llCycleCompare,
      @NonNull CompareTwoBarView lutealDayBar, @NonNull CompareTwoBarView ovulationDayBar,
      @NonNull CompareTwoBarView periodDayBar, @NonNull NestedScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull TextView tvChartMax, @NonNull TextView tvChartMiddle,
      @NonNull TextView tvChartZero, @NonNull TextView tvCycleCompareEmpty,
      @NonNull TextView tvCycleDay, @NonNull TextView tvLutealPhase,
      @NonNull TextView tvOvulationDay, @NonNull TextView tvPeriodDay, @NonNull TextView tvTips,
      @NonNull WatermarkScrollView watermarkView) {
    this.rootView = rootView;
    this.cdv1 = cdv1;
    this.cdv2 = cdv2;
    this.cdv3 = cdv3;
    this.cdv4 = cdv4;
    this.civDistribute = civDistribute;
    this.civSummary = civSummary;
    this.cycleCompareView = cycleCompareView;
    this.cycleDayBar = cycleDayBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCycleCompare = llCycleCompare;
    this.lutealDayBar = lutealDayBar;
    this.ovulationDayBar = ovulationDayBar;
    this.periodDayBar = periodDayBar;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvChartMax = tvChartMax;
    this.tvChartMiddle = tvChartMiddle;
    this.tvChartZero = tvChartZero;
    this.tvCycleCompareEmpty = tvCycleCompareEmpty;
    this.tvCycleDay = tvCycleDay;
    this.tvLutealPhase = tvLutealPhase;
    this.tvOvulationDay = tvOvulationDay;
    this.tvPeriodDay = tvPeriodDay;
    this.tvTips = tvTips;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root
    // element's layout_* attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // bind needs that root, and attaching is done manually below.
    View root = inflater.inflate(R.layout.activity_cycle_statistic, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with a NullPointerException,
      // before any view is bound.
      parent.addView(root);
    }
    // The root is attached before binding, so a failed lookup in bind still leaves the inflated
    // view inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCycleStatisticBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of this labelled block and skips the return, falling through to
    // the error path; at that point id still holds the lookup that failed. For example, if only
    // tv_tips is absent, the first 25 lookups succeed, the 26th breaks, and the message names
    // tv_tips.
    missingId: {
      id = R.id.cdv1;
      CycleStatisticDataView cdv1 = ViewBindings.findChildViewById(rootView, id);
      if (cdv1 == null) {
        break missingId;
      }

      id = R.id.cdv2;
      CycleStatisticDataView cdv2 = ViewBindings.findChildViewById(rootView, id);
      if (cdv2 == null) {
        break missingId;
      }

      id = R.id.cdv3;
      CycleStatisticDataView cdv3 = ViewBindings.findChildViewById(rootView, id);
      if (cdv3 == null) {
        break missingId;
      }

      id = R.id.cdv4;
      CycleStatisticDataView cdv4 = ViewBindings.findChildViewById(rootView, id);
      if (cdv4 == null) {
        break missingId;
      }

      id = R.id.civ_distribute;
      CommonItemView civDistribute = ViewBindings.findChildViewById(rootView, id);
      if (civDistribute == null) {
        break missingId;
      }

      id = R.id.civ_summary;
      CommonItemView civSummary = ViewBindings.findChildViewById(rootView, id);
      if (civSummary == null) {
        break missingId;
      }

      id = R.id.cycle_compare_view;
      PeriodBodyStatusCompareView cycleCompareView = ViewBindings.findChildViewById(rootView, id);
      if (cycleCompareView == null) {
        break missingId;
      }

      id = R.id.cycle_day_bar;
      CompareTwoBarView cycleDayBar = ViewBindings.findChildViewById(rootView, id);
      if (cycleDayBar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_cycle_compare;
      LinearLayout llCycleCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCycleCompare == null) {
        break missingId;
      }

      id = R.id.luteal_day_bar;
      CompareTwoBarView lutealDayBar = ViewBindings.findChildViewById(rootView, id);
      if (lutealDayBar == null) {
        break missingId;
      }

      id = R.id.ovulation_day_bar;
      CompareTwoBarView ovulationDayBar = ViewBindings.findChildViewById(rootView, id);
      if (ovulationDayBar == null) {
        break missingId;
      }

      id = R.id.period_day_bar;
      CompareTwoBarView periodDayBar = ViewBindings.findChildViewById(rootView, id);
      if (periodDayBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chart_max;
      TextView tvChartMax = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMax == null) {
        break missingId;
      }

      id = R.id.tv_chart_middle;
      TextView tvChartMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMiddle == null) {
        break missingId;
      }

      id = R.id.tv_chart_zero;
      TextView tvChartZero = ViewBindings.findChildViewById(rootView, id);
      if (tvChartZero == null) {
        break missingId;
      }

      id = R.id.tv_cycle_compare_empty;
      TextView tvCycleCompareEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleCompareEmpty == null) {
        break missingId;
      }

      id = R.id.tv_cycle_day;
      TextView tvCycleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleDay == null) {
        break missingId;
      }

      id = R.id.tv_luteal_phase;
      TextView tvLutealPhase = ViewBindings.findChildViewById(rootView, id);
      if (tvLutealPhase == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_day;
      TextView tvOvulationDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationDay == null) {
        break missingId;
      }

      id = R.id.tv_period_day;
      TextView tvPeriodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout; this
      // only happens after all 27 lookups have succeeded.
      return new ActivityCycleStatisticBinding((LinearLayout) rootView, cdv1, cdv2, cdv3, cdv4,
          civDistribute, civSummary, cycleCompareView, cycleDayBar, line1, line2, line3,
          llCycleCompare, lutealDayBar, ovulationDayBar, periodDayBar, scrollView, titleBar,
          tvChartMax, tvChartMiddle, tvChartZero, tvCycleCompareEmpty, tvCycleDay, tvLutealPhase,
          tvOvulationDay, tvPeriodDay, tvTips, watermarkView);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows the layout
    // id by name instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
