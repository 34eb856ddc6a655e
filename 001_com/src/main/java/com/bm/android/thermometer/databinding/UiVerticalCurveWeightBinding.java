/*
 * Holds typed references to the views of the ui_vertical_curve_weight layout through view binding,
 * with no variables or rebinding. inflate builds the layout without attaching it, adds it to the
 * parent only if asked, and then hands the new root to bind. bind looks up each required child by
 * id in a fixed order and builds the instance only when all nine are found. The first missing id
 * stops the lookup and becomes a NullPointerException that names that resource, so if an edit to
 * the layout drops or renames one of these views, bind fails at once. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalFatChart;
import com.bm.android.thermometer.module.curve.chart.VerticalMuscleChart;
import com.bm.android.thermometer.module.curve.chart.VerticalWeightChart;
import com.bm.android.thermometer.module.curve.widgets.WeightChartBackgroundView;

public final class UiVerticalCurveWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalFatChart chartFat;

  @NonNull
  public final VerticalMuscleChart chartMuscle;

  @NonNull
  public final VerticalWeightChart chartWeight;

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
  public final TextView tvWeight;

  private UiVerticalCurveWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalFatChart chartFat, @NonNull VerticalMuscleChart chartMuscle,
      @NonNull VerticalWeightChart chartWeight, @NonNull LinearLayout llSelect,
      @NonNull WeightChartBackgroundView selectBg, @NonNull TextView tvEmpty,
      @NonNull TextView tvFat, @NonNull TextView tvMuscle, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.chartFat = chartFat;
    this.chartMuscle = chartMuscle;
    this.chartWeight = chartWeight;
    this.llSelect = llSelect;
    this.selectBg = selectBg;
    this.tvEmpty = tvEmpty;
    this.tvFat = tvFat;
    this.tvMuscle = tvMuscle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVerticalCurveWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerticalCurveWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params are made for it, but attaching stays false,
    // because inflating with true would return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.ui_vertical_curve_weight, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiVerticalCurveWeightBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.chart_fat;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment.
      VerticalFatChart chartFat = ViewBindings.findChildViewById(rootView, id);
      if (chartFat == null) {
        break missingId;
      }

      id = R.id.chart_muscle;
      VerticalMuscleChart chartMuscle = ViewBindings.findChildViewById(rootView, id);
      if (chartMuscle == null) {
        break missingId;
      }

      id = R.id.chart_weight;
      VerticalWeightChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new UiVerticalCurveWeightBinding((RelativeLayout) rootView, chartFat, chartMuscle,
          chartWeight, llSelect, selectBg, tvEmpty, tvFat, tvMuscle, tvWeight);
    }
    // Example: if chart_fat and chart_muscle are found but chart_weight is not, id still equals
    // R.id.chart_weight, so the message ends with that view's full resource name and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
