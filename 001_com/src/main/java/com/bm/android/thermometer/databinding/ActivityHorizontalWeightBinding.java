/*
 * Binds the activity_horizontal_weight layout, whose root is a LinearLayout. It holds the btnBack
 * image, weight, fat and muscle charts, left and right curve-select images, a period selector with
 * its date text, the llSelect row, a WeightChartBackgroundView, tvEmpty, and weight, fat and
 * muscle labels. Inflating always goes through bind, which resolves all fourteen views by id or
 * throws. An instance therefore either has every field set or is never created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizontalFatChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.HorizontalWeightChart;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;

public final class ActivityHorizontalWeightBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without callers needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final HorizontalFatChart chartFat;

  @NonNull
  public final HorizontalMuscleChart chartMuscle;

  @NonNull
  public final HorizontalWeightChart chartWeight;

  @NonNull
  public final ImageView ivCurveSelectLeft;

  @NonNull
  public final ImageView ivCurveSelectRight;

  @NonNull
  public final RelativeLayout llPeriodSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final WeightChartBackgroundView selectBg;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvMuscle;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind after every view is found; argument order matches
   * the field order and the lookup order in bind.
   */
  private ActivityHorizontalWeightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull HorizontalFatChart chartFat,
      @NonNull HorizontalMuscleChart chartMuscle, @NonNull HorizontalWeightChart chartWeight,
      @NonNull ImageView ivCurveSelectLeft, @NonNull ImageView ivCurveSelectRight,
      @NonNull RelativeLayout llPeriodSelect, @NonNull LinearLayout llSelect,
      @NonNull WeightChartBackgroundView selectBg, @NonNull TextView tvEmpty,
      @NonNull TextView tvFat, @NonNull TextView tvMuscle, @NonNull TextView tvPeriodDate,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartFat = chartFat;
    this.chartMuscle = chartMuscle;
    this.chartWeight = chartWeight;
    this.ivCurveSelectLeft = ivCurveSelectLeft;
    this.ivCurveSelectRight = ivCurveSelectRight;
    this.llPeriodSelect = llPeriodSelect;
    this.llSelect = llSelect;
    this.selectBg = selectBg;
    this.tvEmpty = tvEmpty;
    this.tvFat = tvFat;
    this.tvMuscle = tvMuscle;
    this.tvPeriodDate = tvPeriodDate;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; false keeps the root detached
    // until the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horizontal_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalWeightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in a fixed order, each storing its id first, so the first null breaks
    // out with id naming that view. For example, if everything up to ll_select is found but
    // select_bg is missing, id is R.id.select_bg and tv_empty through tv_weight are never looked
    // up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chart_fat;
      HorizontalFatChart chartFat = ViewBindings.findChildViewById(rootView, id);
      if (chartFat == null) {
        break missingId;
      }

      id = R.id.chart_muscle;
      HorizontalMuscleChart chartMuscle = ViewBindings.findChildViewById(rootView, id);
      if (chartMuscle == null) {
        break missingId;
      }

      id = R.id.chart_weight;
      HorizontalWeightChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.iv_curve_select_left;
      ImageView ivCurveSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_curve_select_right;
      ImageView ivCurveSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveSelectRight == null) {
        break missingId;
      }

      id = R.id.ll_period_select;
      RelativeLayout llPeriodSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.select_bg;
      WeightChartBackgroundView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_muscle;
      TextView tvMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscle == null) {
        break missingId;
      }

      id = R.id.tv_period_date;
      TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root cast requires this layout's top view to be a LinearLayout; any other root type
      // throws ClassCastException after all fourteen lookups have passed.
      return new ActivityHorizontalWeightBinding((LinearLayout) rootView, btnBack, chartFat,
          chartMuscle, chartWeight, ivCurveSelectLeft, ivCurveSelectRight, llPeriodSelect, llSelect,
          selectBg, tvEmpty, tvFat, tvMuscle, tvPeriodDate, tvWeight);
    }
    // Only the first missing view is reported, so fixing one id may reveal the next missing one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
