/*
 * Gives typed access to the seven required child views of the activity_analysis_cycle layout,
 * whose root must be a FrameLayout. Inflation goes through bind, which looks up each child by id
 * in the order the fields are declared and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.cycle.CycleAnalysisDetailView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityAnalysisCycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Four fields share the CycleAnalysisDetailView type, so bind succeeds for those ids only if the
   * view found there is that class; any other class fails with ClassCastException.
   */
  @NonNull
  public final CycleAnalysisDetailView analysisCycle;

  @NonNull
  public final CycleAnalysisDetailView analysisLuteal;

  @NonNull
  public final CycleAnalysisDetailView analysisOvulationDay;

  @NonNull
  public final CycleAnalysisDetailView analysisPeriod;

  @NonNull
  public final LinearLayout llCycleAnalysis;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final WatermarkView watermarkView;

  private ActivityAnalysisCycleBinding(@NonNull FrameLayout rootView,
      @NonNull CycleAnalysisDetailView analysisCycle,
      @NonNull CycleAnalysisDetailView analysisLuteal,
      @NonNull CycleAnalysisDetailView analysisOvulationDay,
      @NonNull CycleAnalysisDetailView analysisPeriod, @NonNull LinearLayout llCycleAnalysis,
      @NonNull SimpleScrollView scrollView, @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.analysisCycle = analysisCycle;
    this.analysisLuteal = analysisLuteal;
    this.analysisOvulationDay = analysisOvulationDay;
    this.analysisPeriod = analysisPeriod;
    this.llCycleAnalysis = llCycleAnalysis;
    this.scrollView = scrollView;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_analysis_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already holding this layout's views, such as one inflated elsewhere; lookups
   * search the descendants of rootView.
   */
  @NonNull
  public static ActivityAnalysisCycleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.analysis_cycle;
      CycleAnalysisDetailView analysisCycle = ViewBindings.findChildViewById(rootView, id);
      if (analysisCycle == null) {
        break missingId;
      }

      id = R.id.analysis_luteal;
      CycleAnalysisDetailView analysisLuteal = ViewBindings.findChildViewById(rootView, id);
      if (analysisLuteal == null) {
        break missingId;
      }

      id = R.id.analysis_ovulation_day;
      CycleAnalysisDetailView analysisOvulationDay = ViewBindings.findChildViewById(rootView, id);
      if (analysisOvulationDay == null) {
        break missingId;
      }

      id = R.id.analysis_period;
      CycleAnalysisDetailView analysisPeriod = ViewBindings.findChildViewById(rootView, id);
      if (analysisPeriod == null) {
        break missingId;
      }

      id = R.id.ll_cycle_analysis;
      LinearLayout llCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llCycleAnalysis == null) {
        break missingId;
      }

      // This id is written in camel case, scrollView, unlike the underscored ids around it, so it
      // must be spelled exactly so in the layout.
      id = R.id.scrollView;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ActivityAnalysisCycleBinding((FrameLayout) rootView, analysisCycle, analysisLuteal,
          analysisOvulationDay, analysisPeriod, llCycleAnalysis, scrollView, watermarkView);
    }
    // If both analysis_luteal and watermark_view were absent, id still holds analysis_luteal here,
    // since the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
