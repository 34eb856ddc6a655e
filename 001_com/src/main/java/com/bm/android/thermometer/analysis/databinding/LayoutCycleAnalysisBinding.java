/*
 * Binds the views of the cycle analysis layout to typed fields. inflate turns
 * R.layout.layout_cycle_analysis into a view tree and hands its root to bind. bind finds the bar
 * chart, the cycle analysis view and three text views under that root, then packs them with the
 * root into one holder whose fields never change. If any lookup finds nothing, construction stops
 * with a NullPointerException naming the missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisBarChart;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisView;

public final class LayoutCycleAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CycleAnalysisBarChart barChart;

  @NonNull
  public final CycleAnalysisView cycleAnalysis;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXaxisUnit;

  /**
   * Private, so bind is the only way to build one. Each field therefore holds a view that bind has
   * already checked for null.
   */
  private LayoutCycleAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull CycleAnalysisBarChart barChart, @NonNull CycleAnalysisView cycleAnalysis,
      @NonNull TextView tvEmptyTip, @NonNull TextView tvTitle, @NonNull TextView tvXaxisUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cycleAnalysis = cycleAnalysis;
    this.tvEmptyTip = tvEmptyTip;
    this.tvTitle = tvTitle;
    this.tvXaxisUnit = tvXaxisUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller is responsible for placing the returned root
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so this method returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.layout_cycle_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCycleAnalysisBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break the error message names exactly the view
    // that was not found. For example, if bar_chart is found but cycle_analysis is not, id is
    // R.id.cycle_analysis when the block exits.
    int id;
    missingId: {
      id = R.id.bar_chart;
      CycleAnalysisBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cycle_analysis;
      CycleAnalysisView cycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cycleAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xaxis_unit;
      TextView tvXaxisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvXaxisUnit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCycleAnalysisBinding((LinearLayout) rootView, barChart, cycleAnalysis,
          tvEmptyTip, tvTitle, tvXaxisUnit);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
