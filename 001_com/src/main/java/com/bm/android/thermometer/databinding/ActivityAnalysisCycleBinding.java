/*
 * Typed view references for the cycle analysis screen, built without data binding. inflate creates
 * the layout, optionally adds it to the parent, and passes the root to bind. bind looks up each of
 * the seven child views by id in a fixed order and constructs the binding only when every lookup
 * succeeds. The first null lookup jumps past the constructor to an exception naming that id.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisDetailView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityAnalysisCycleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ActivityAnalysisCycleBinding(@NonNull FrameLayout rootView,
      @NonNull CycleAnalysisDetailView analysisCycle, @NonNull CycleAnalysisDetailView analysisLuteal,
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
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so a true
    // attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_analysis_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisCycleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which one failed.
    int id;
    // Each break leaves this labelled block and skips the constructor, falling through to the
    // error path.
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

      // The cast needs the layout's root to be a FrameLayout; any other root throws
      // ClassCastException even when all children were found.
      return new ActivityAnalysisCycleBinding((FrameLayout) rootView, analysisCycle, analysisLuteal,
          analysisOvulationDay, analysisPeriod, llCycleAnalysis, scrollView, watermarkView);
    }
    // Turns the numeric id into its resource name, so a missing watermark_view gives a message
    // ending in id/watermark_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
