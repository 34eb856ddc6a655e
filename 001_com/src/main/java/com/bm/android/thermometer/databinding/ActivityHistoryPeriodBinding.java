/*
 * Declares typed references to the views of the activity_history_period layout and a view-model
 * slot, plus static factories that inflate or bind that layout. A subclass calls the protected
 * constructor with views already found in the inflated hierarchy and implements setViewModel;
 * getViewModel reads back the stored mViewModel. The overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.history.HistoryPeriodViewModel;
import com.bm.android.thermometer.module.analyze.widgets.AlignRecyclerDirectView;
import com.bm.android.thermometer.module.analyze.widgets.CompareCountView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView;

public abstract class ActivityHistoryPeriodBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final RelativeLayout btnMoodNegative;

  @NonNull
  public final RelativeLayout btnMoodPositive;

  @NonNull
  public final CompareCountView compareFollicular;

  @NonNull
  public final CompareCountView compareLuteal;

  @NonNull
  public final CompareCountView comparePeriod;

  @NonNull
  public final ImageView ivAnalysisCycles;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final ImageView ivNegativeIcon;

  @NonNull
  public final ImageView ivOvulation;

  @NonNull
  public final ImageView ivPositiveIcon;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final AlignRecyclerDirectView moodDirectView;

  @NonNull
  public final LinearLayout moodList;

  @NonNull
  public final RecyclerView moodRecyclerView;

  @NonNull
  public final RecyclerView periodRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView sexRecyclerView;

  @NonNull
  public final AlignRecyclerDirectView symptomDirectView;

  @NonNull
  public final RecyclerView symptomRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChartClots;

  @NonNull
  public final TextView tvChartColor;

  @NonNull
  public final TextView tvChartCramps;

  @NonNull
  public final TextView tvChartHigh;

  @NonNull
  public final TextView tvChartLight;

  @NonNull
  public final TextView tvChartMedium;

  @NonNull
  public final TextView tvChartZero;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final DinCondensedTextView tvCycleDays;

  @NonNull
  public final TextView tvFollicularCount;

  @NonNull
  public final TextView tvLutealCount;

  @NonNull
  public final TextView tvOvulation;

  @NonNull
  public final TextView tvPeriodCount;

  @NonNull
  public final DinCondensedTextView tvPeriodDays;

  @NonNull
  public final WatermarkScrollView watermarkView;

  @Bindable
  protected HistoryPeriodViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks. Each view argument is stored in the field of the same name.
   */
  protected ActivityHistoryPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnMoodNegative, RelativeLayout btnMoodPositive,
      CompareCountView compareFollicular, CompareCountView compareLuteal,
      CompareCountView comparePeriod, ImageView ivAnalysisCycles, ImageView ivCurve,
      ImageView ivNegativeIcon, ImageView ivOvulation, ImageView ivPositiveIcon, ImageView ivTips,
      View line1, View line2, View line3, View line4, AlignRecyclerDirectView moodDirectView,
      LinearLayout moodList, RecyclerView moodRecyclerView, RecyclerView periodRecyclerView,
      NestedScrollView scrollView, RecyclerView sexRecyclerView,
      AlignRecyclerDirectView symptomDirectView, RecyclerView symptomRecyclerView,
      TitleBar titleBar, TextView tvChartClots, TextView tvChartColor, TextView tvChartCramps,
      TextView tvChartHigh, TextView tvChartLight, TextView tvChartMedium, TextView tvChartZero,
      TextView tvCurve, TextView tvCycle, DinCondensedTextView tvCycleDays,
      TextView tvFollicularCount, TextView tvLutealCount, TextView tvOvulation,
      TextView tvPeriodCount, DinCondensedTextView tvPeriodDays,
      WatermarkScrollView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoodNegative = btnMoodNegative;
    this.btnMoodPositive = btnMoodPositive;
    this.compareFollicular = compareFollicular;
    this.compareLuteal = compareLuteal;
    this.comparePeriod = comparePeriod;
    this.ivAnalysisCycles = ivAnalysisCycles;
    this.ivCurve = ivCurve;
    this.ivNegativeIcon = ivNegativeIcon;
    this.ivOvulation = ivOvulation;
    this.ivPositiveIcon = ivPositiveIcon;
    this.ivTips = ivTips;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.moodDirectView = moodDirectView;
    this.moodList = moodList;
    this.moodRecyclerView = moodRecyclerView;
    this.periodRecyclerView = periodRecyclerView;
    this.scrollView = scrollView;
    this.sexRecyclerView = sexRecyclerView;
    this.symptomDirectView = symptomDirectView;
    this.symptomRecyclerView = symptomRecyclerView;
    this.titleBar = titleBar;
    this.tvChartClots = tvChartClots;
    this.tvChartColor = tvChartColor;
    this.tvChartCramps = tvChartCramps;
    this.tvChartHigh = tvChartHigh;
    this.tvChartLight = tvChartLight;
    this.tvChartMedium = tvChartMedium;
    this.tvChartZero = tvChartZero;
    this.tvCurve = tvCurve;
    this.tvCycle = tvCycle;
    this.tvCycleDays = tvCycleDays;
    this.tvFollicularCount = tvFollicularCount;
    this.tvLutealCount = tvLutealCount;
    this.tvOvulation = tvOvulation;
    this.tvPeriodCount = tvPeriodCount;
    this.tvPeriodDays = tvPeriodDays;
    this.watermarkView = watermarkView;
  }

  /**
   * getViewModel only returns mViewModel, so an implementation that doesn't store the value there
   * leaves it returning null.
   */
  public abstract void setViewModel(@Nullable HistoryPeriodViewModel viewModel);

  @Nullable
  public HistoryPeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_history_period and returns the binding it
    // creates, typed as this class.
    return ViewDataBinding.<ActivityHistoryPeriodBinding>inflateInternal(inflater, R.layout.activity_history_period, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, no parent's layout params are applied, and the caller
    // must place the returned root itself.
    return ViewDataBinding.<ActivityHistoryPeriodBinding>inflateInternal(inflater, R.layout.activity_history_period, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout; it fills in the default component.
   */
  public static ActivityHistoryPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id and casts it to this class.
    return (ActivityHistoryPeriodBinding)bind(component, view, R.layout.activity_history_period);
  }
}
