/*
 * Gives typed access to the views of the activity_pregnancy_predication layout. Both inflate
 * methods end in bind, which finds ten required children under the root by id. bind constructs the
 * binding only when every one exists; otherwise it throws with the name of the first missing id.
 * The binding stores final references only, and getRoot returns the FrameLayout at the top of the
 * layout.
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
import com.bm.android.thermometer.analysis.preg.prediction.EDCAnalysisView;
import com.bm.android.thermometer.analysis.preg.prediction.HCGCurveAnalysisView;
import com.bm.android.thermometer.analysis.preg.prediction.HCGPaperAnalysisView;
import com.bm.android.thermometer.analysis.preg.prediction.HCGSymptomAnalysisView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public final class ActivityPregnancyPredicationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It must be a FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other public fields, this is assigned once in the constructor and is never null on a
   * built binding.
   */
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
  public final FrameLayout sliceContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WatermarkView watermarkView;

  /**
   * Only bind calls this, after each view has been looked up and checked.
   */
  private ActivityPregnancyPredicationBinding(@NonNull FrameLayout rootView,
      @NonNull EDCAnalysisView analysisEdc, @NonNull HCGCurveAnalysisView analysisHcgChart,
      @NonNull HCGPaperAnalysisView analysisHcgPaper,
      @NonNull HCGSymptomAnalysisView analysisHcgSymptom, @NonNull NoCycleView emptyView,
      @NonNull LinearLayout llPredication, @NonNull SimpleScrollView scrollView,
      @NonNull FrameLayout sliceContainer, @NonNull TitleBar titleBar,
      @NonNull WatermarkView watermarkView) {
    this.rootView = rootView;
    this.analysisEdc = analysisEdc;
    this.analysisHcgChart = analysisHcgChart;
    this.analysisHcgPaper = analysisHcgPaper;
    this.analysisHcgSymptom = analysisHcgSymptom;
    this.emptyView = emptyView;
    this.llPredication = llPredication;
    this.scrollView = scrollView;
    this.sliceContainer = sliceContainer;
    this.titleBar = titleBar;
    this.watermarkView = watermarkView;
  }

  /**
   * Same object that was given to bind, not a copy or a re-lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityPregnancyPredicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyPredicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which is what bind needs.
    // A non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_pregnancy_predication, parent, false);
    // parent is only touched here. A true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyPredicationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block used as an early exit. Lookups go in alphabetical order of id name, so when
    // several views are absent, the one reported is the first in that order, such as analysis_edc
    // ahead of title_bar.
    missingId: {
      id = R.id.analysis_edc;
      // The view's class is fixed by the assignment target. A view with this id but a different
      // class fails with ClassCastException rather than breaking out.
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

      id = R.id.slice_container;
      FrameLayout sliceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliceContainer == null) {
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

      // Only reachable after all ten checks pass.
      return new ActivityPregnancyPredicationBinding((FrameLayout) rootView, analysisEdc,
          analysisHcgChart, analysisHcgPaper, analysisHcgSymptom, emptyView, llPredication,
          scrollView, sliceContainer, titleBar, watermarkView);
    }
    // id still holds the failed lookup's resource, which getResourceName turns into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
