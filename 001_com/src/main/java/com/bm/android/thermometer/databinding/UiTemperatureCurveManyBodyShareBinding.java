/*
 * Binds ui_temperature_curve_many_body_share, a RelativeLayout holding a shareable chart, left and
 * right horizon chart views and an empty-state text. The inflate overloads inflate the layout,
 * optionally add it to a parent, then hand the root to bind. bind resolves each child by id and
 * either builds the binding or throws, naming the first missing view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonChartLeftView;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonChartRightView;
import com.bm.android.thermometer.module.curve.chart.share.ShareableTemperatureChart;

/**
 * Lookups search only within this layout's root, so a view with the same id elsewhere in the
 * window is not picked up.
 */
public final class UiTemperatureCurveManyBodyShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShareableTemperatureChart chartVerticalTemperatureCurve;

  @NonNull
  public final ManyHorizonChartLeftView hcLeft;

  @NonNull
  public final ManyHorizonChartRightView hcRight;

  @NonNull
  public final TextView tvEmpty;

  private UiTemperatureCurveManyBodyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareableTemperatureChart chartVerticalTemperatureCurve,
      @NonNull ManyHorizonChartLeftView hcLeft, @NonNull ManyHorizonChartRightView hcRight,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.chartVerticalTemperatureCurve = chartVerticalTemperatureCurve;
    this.hcLeft = hcLeft;
    this.hcRight = hcRight;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTemperatureCurveManyBodyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTemperatureCurveManyBodyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflate call accepts a null parent; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.ui_temperature_curve_many_body_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTemperatureCurveManyBodyShareBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report which lookup failed.
    int id;
    missingId: {
      // The chart is checked first, then hc_left, hc_right and tv_empty, and the first null ends
      // the search.
      id = R.id.chart_vertical_temperature_curve;
      ShareableTemperatureChart chartVerticalTemperatureCurve = ViewBindings.findChildViewById(rootView, id);
      if (chartVerticalTemperatureCurve == null) {
        break missingId;
      }

      id = R.id.hc_left;
      ManyHorizonChartLeftView hcLeft = ViewBindings.findChildViewById(rootView, id);
      if (hcLeft == null) {
        break missingId;
      }

      id = R.id.hc_right;
      ManyHorizonChartRightView hcRight = ViewBindings.findChildViewById(rootView, id);
      if (hcRight == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new UiTemperatureCurveManyBodyShareBinding((RelativeLayout) rootView,
          chartVerticalTemperatureCurve, hcLeft, hcRight, tvEmpty);
    }
    // A missing child raises NullPointerException instead of returning null, so callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
