/*
 * Declares the typed binding for the activity_period_statistic layout. It gives direct references
 * to chart labels and icons, a horizontal selector row, two lists, scroll containers, animation
 * views, a comparison view and a watermark view, along with a PeriodStatisticViewModel variable.
 * Subclasses supply the views through the constructor and implement setViewModel. Callers create
 * an instance with inflate or bind, which all target the same layout resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.module.charge.sta.PeriodStatisticViewModel;
import com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView;
import com.bm.android.thermometer.sys.widgets.imageview.SkinImageView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityPeriodStatisticBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView crampsRedPoint;

  @NonNull
  public final BmLottieAnimView flowRedPoint;

  @NonNull
  public final HorizontalScrollView hsvSelector;

  @NonNull
  public final SkinImageView ivChart;

  @NonNull
  public final SkinImageView ivClots;

  @NonNull
  public final SkinImageView ivTime;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final LinearLayout llSelector;

  /**
   * The only view marked nullable, so it may be missing from some form of the layout; callers must
   * check it before use.
   */
  @Nullable
  public final PeriodBodyStatusCompareView menstruationCompareView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChartHigh;

  @NonNull
  public final TextView tvChartLight;

  @NonNull
  public final TextView tvChartMedium;

  @NonNull
  public final TextView tvChartZero;

  @NonNull
  public final WatermarkScrollView watermarkView;

  /**
   * Bindable, so setting a new model can notify observers of this property; getViewModel reads it
   * back.
   */
  @Bindable
  protected PeriodStatisticViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name, so the parameter order must match the
   * concrete binding's super call; a mismatch would put a view in the wrong field.
   */
  protected ActivityPeriodStatisticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BmLottieAnimView crampsRedPoint, BmLottieAnimView flowRedPoint,
      HorizontalScrollView hsvSelector, SkinImageView ivChart, SkinImageView ivClots,
      SkinImageView ivTime, View line1, View line2, View line3, View line4,
      LinearLayout llSelector, PeriodBodyStatusCompareView menstruationCompareView,
      RecyclerView recyclerView, RecyclerView recyclerView2, NestedScrollView scrollView,
      TextView tvChartHigh, TextView tvChartLight, TextView tvChartMedium, TextView tvChartZero,
      WatermarkScrollView watermarkView) {
    // _localFieldCount tells the base class how many observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.crampsRedPoint = crampsRedPoint;
    this.flowRedPoint = flowRedPoint;
    this.hsvSelector = hsvSelector;
    this.ivChart = ivChart;
    this.ivClots = ivClots;
    this.ivTime = ivTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llSelector = llSelector;
    // Stored as given, including null when the view is absent.
    this.menstruationCompareView = menstruationCompareView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.tvChartHigh = tvChartHigh;
    this.tvChartLight = tvChartLight;
    this.tvChartMedium = tvChartMedium;
    this.tvChartZero = tvChartZero;
    this.watermarkView = watermarkView;
  }

  /**
   * The concrete binding implements this; null is allowed.
   */
  public abstract void setViewModel(@Nullable PeriodStatisticViewModel viewModel);

  @Nullable
  public PeriodStatisticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new hierarchy is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes an explicit binding component; every inflate path ends here or in the
    // two-argument form with the same layout id.
    return ViewDataBinding.<ActivityPeriodStatisticBinding>inflateInternal(inflater, R.layout.activity_period_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result has no parent layout parameters.
    return ViewDataBinding.<ActivityPeriodStatisticBinding>inflateInternal(inflater, R.layout.activity_period_statistic, null, false, component);
  }

  @NonNull
  public static ActivityPeriodStatisticBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodStatisticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's type.
    return (ActivityPeriodStatisticBinding)bind(component, view, R.layout.activity_period_statistic);
  }
}
