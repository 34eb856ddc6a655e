/*
 * Binds the activity_horizontal_temperature_curve layout: a RelativeLayout root holding a
 * ManyHorizonTemperatureCurveParent chart, report and setting frames with their image views, and
 * the tv_black text view. Every public entry point ends in bind, which looks up all six views and
 * returns an instance only when each one is found, so the final fields never hold null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.bodyrender.ManyHorizonTemperatureCurveParent;

public final class ActivityHorizontalTemperatureCurveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManyHorizonTemperatureCurveParent eRChart;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvBlack;

  private ActivityHorizontalTemperatureCurveBinding(@NonNull RelativeLayout rootView,
      @NonNull ManyHorizonTemperatureCurveParent eRChart, @NonNull FrameLayout flReport,
      @NonNull FrameLayout flSetting, @NonNull ImageView ivReport, @NonNull ImageView ivSetting,
      @NonNull TextView tvBlack) {
    this.rootView = rootView;
    this.eRChart = eRChart;
    this.flReport = flReport;
    this.flSetting = flSetting;
    this.ivReport = ivReport;
    this.ivSetting = ivSetting;
    this.tvBlack = tvBlack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalTemperatureCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attaching is deferred; when attachToParent is true a
    // null parent makes addView throw, so callers passing true must pass a parent.
    View root = inflater.inflate(R.layout.activity_horizontal_temperature_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalTemperatureCurveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in field order and id is updated before each lookup, so a break leaves it
    // on the first missing view. For example, if e_r_chart and fl_report exist but fl_setting does
    // not, id ends as R.id.fl_setting and the lookups for the image views and tv_black never run.
    missingId: {
      id = R.id.e_r_chart;
      ManyHorizonTemperatureCurveParent eRChart = ViewBindings.findChildViewById(rootView, id);
      if (eRChart == null) {
        break missingId;
      }

      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = ViewBindings.findChildViewById(rootView, id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root view throws
      // ClassCastException.
      return new ActivityHorizontalTemperatureCurveBinding((RelativeLayout) rootView, eRChart,
          flReport, flSetting, ivReport, ivSetting, tvBlack);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
