/*
 * Wraps the ui_temperature_curve_line_chart layout, whose FrameLayout root holds a bezier
 * background, the vertical chart, a display view and an empty-state group with its text. bind
 * looks up the five children by id in a fixed order and returns the binding only if all of them
 * exist; otherwise it throws with the name of the first missing id. The inflate overloads funnel
 * into bind, so a freshly inflated tree and an existing tree pass the same checks.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalTemperatureDiaplayView;
import com.bm.android.thermometer.widgets.VerticalCurveBezierBack;

/**
 * The fields are fixed after construction; the empty-state views and the chart are separate
 * fields, so switching between them is left to the caller.
 */
public final class UiTemperatureCurveLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalCurveBezierBack bezier;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final VerticalTemperatureDiaplayView showVctsv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final VerticalTemperatureChart verticalChart;

  private UiTemperatureCurveLineChartBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalCurveBezierBack bezier, @NonNull RelativeLayout rlEmpty,
      @NonNull VerticalTemperatureDiaplayView showVctsv, @NonNull TextView tvEmpty,
      @NonNull VerticalTemperatureChart verticalChart) {
    this.rootView = rootView;
    this.bezier = bezier;
    this.rlEmpty = rlEmpty;
    this.showVctsv = showVctsv;
    this.tvEmpty = tvEmpty;
    this.verticalChart = verticalChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTemperatureCurveLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTemperatureCurveLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout attributes resolve against
    // that parent before the optional addView.
    View root = inflater.inflate(R.layout.ui_temperature_curve_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTemperatureCurveLineChartBinding bind(@NonNull View rootView) {
    // The checks stop at the first null, so this order decides which missing id is reported when
    // several are absent.
    int id;
    missingId: {
      id = R.id.bezier;
      VerticalCurveBezierBack bezier = ViewBindings.findChildViewById(rootView, id);
      if (bezier == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.show_vctsv;
      VerticalTemperatureDiaplayView showVctsv = ViewBindings.findChildViewById(rootView, id);
      if (showVctsv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vertical_chart;
      VerticalTemperatureChart verticalChart = ViewBindings.findChildViewById(rootView, id);
      if (verticalChart == null) {
        break missingId;
      }

      // All five children must be found beneath the root, and the root is cast to FrameLayout, so
      // binding a view of another type throws ClassCastException.
      return new UiTemperatureCurveLineChartBinding((FrameLayout) rootView, bezier, rlEmpty,
          showVctsv, tvEmpty, verticalChart);
    }
    // Reaching this line means a break happened, so id holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
