/*
 * Gives typed access to the nine required child views of the activity_pregnancy_predication
 * layout, found under a FrameLayout root. The one-argument inflate delegates to the three-argument
 * one, which inflates, optionally adds the tree to the parent, and then calls bind. bind can also
 * be called on its own for a tree inflated elsewhere. It looks up each child in a fixed order and
 * stops at the first absent one with a NullPointerException naming it, so the private constructor
 * only receives non-null views.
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
import com.bm.android.thermometer.module.analyze.widgets.EDCAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGPaperAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGSymptomAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPregnancyPredicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EDCAnalysisView analysisEdc;

  @NonNull
  public final HCGCurveAnalysisView analysisHcgChart;

  @NonNull
  public final HCGPaperAnalysisView analysisHcgPaper;

  @NonNull
  public final HCGSymptomAnalysisView analysisHcgSymptom;

  @NonNull
  public final NoCycleView emptyView;

  @NonNull
  public final LinearLayout llPredication;

  @NonNull
  public final SimpleScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityPregnancyPredicationBinding(@NonNull FrameLayout rootView,
      @NonNull EDCAnalysisView analysisEdc, @NonNull HCGCurveAnalysisView analysisHcgChart,
      @NonNull HCGPaperAnalysisView analysisHcgPaper,
      @NonNull HCGSymptomAnalysisView analysisHcgSymptom, @NonNull NoCycleView emptyView,
      @NonNull LinearLayout llPredication, @NonNull SimpleScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.analysisEdc = analysisEdc;
    this.analysisHcgChart = analysisHcgChart;
    this.analysisHcgPaper = analysisHcgPaper;
    this.analysisHcgSymptom = analysisHcgSymptom;
    this.emptyView = emptyView;
    this.llPredication = llPredication;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyPredicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the layout params of the XML root are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyPredicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params fit it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_pregnancy_predication, parent, false);
    if (attachToParent) {
      // A NullPointerException is thrown here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyPredicationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all failures one shared path: break leaves it with id set, and
    // success leaves it through return.
    missingId: {
      id = R.id.analysis_edc;
      // findChildViewById returns null when nothing under rootView has this id.
      EDCAnalysisView analysisEdc = ViewBindings.findChildViewById(rootView, id);
      if (analysisEdc == null) {
        break missingId;
      }

      id = R.id.analysis_hcg_chart;
      HCGCurveAnalysisView analysisHcgChart = ViewBindings.findChildViewById(rootView, id);
      if (analysisHcgChart == null) {
        break missingId;
      }

      id = R.id.analysis_hcg_paper;
      HCGPaperAnalysisView analysisHcgPaper = ViewBindings.findChildViewById(rootView, id);
      if (analysisHcgPaper == null) {
        break missingId;
      }

      id = R.id.analysis_hcg_symptom;
      HCGSymptomAnalysisView analysisHcgSymptom = ViewBindings.findChildViewById(rootView, id);
      if (analysisHcgSymptom == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NoCycleView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_predication;
      LinearLayout llPredication = ViewBindings.findChildViewById(rootView, id);
      if (llPredication == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SimpleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.watermark_view;
      WatermarkView watermarkView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkView == null) {
        break missingId;
      }

      // Every local is non-null here; the cast fails if the root is not a FrameLayout.
      return new ActivityPregnancyPredicationBinding((FrameLayout) rootView, analysisEdc,
          analysisHcgChart, analysisHcgPaper, analysisHcgSymptom, emptyView, llPredication,
          scrollView, titleBar, watermarkView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // ll_predication is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
