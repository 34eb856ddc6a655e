/*
 * Connects the activity's nine @BindView fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the content view must already be set; the two-argument form accepts any root. A missing id or a
 * view of the wrong type makes findRequiredViewAsType fail at bind time instead of later.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.EDCAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGCurveAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGPaperAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.HCGSymptomAnalysisView;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

@SuppressWarnings("all")
public class PregnancyPredictionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PregnancyPredictionActivity target;

  public PregnancyPredictionActivity_ViewBinding(PregnancyPredictionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PregnancyPredictionActivity_ViewBinding(PregnancyPredictionActivity target, View source) {
    this.target = target;

    // The description string names the field in the error message if the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.hcgCurveAnalysisView = Utils.findRequiredViewAsType(source, R.id.analysis_hcg_chart, "field 'hcgCurveAnalysisView'", HCGCurveAnalysisView.class);
    target.hcgPaperAnalysisView = Utils.findRequiredViewAsType(source, R.id.analysis_hcg_paper, "field 'hcgPaperAnalysisView'", HCGPaperAnalysisView.class);
    target.hcgSymptomAnalysisView = Utils.findRequiredViewAsType(source, R.id.analysis_hcg_symptom, "field 'hcgSymptomAnalysisView'", HCGSymptomAnalysisView.class);
    target.edcAnalysisView = Utils.findRequiredViewAsType(source, R.id.analysis_edc, "field 'edcAnalysisView'", EDCAnalysisView.class);
    target.groupPredication = Utils.findRequiredViewAsType(source, R.id.ll_predication, "field 'groupPredication'", ViewGroup.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", NoCycleView.class);
    target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkView'", WatermarkView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SimpleScrollView.class);
  }

  @Override
  public void unbind() {
    PregnancyPredictionActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references the views after unbind.
    target.titleBar = null;
    target.hcgCurveAnalysisView = null;
    target.hcgPaperAnalysisView = null;
    target.hcgSymptomAnalysisView = null;
    target.edcAnalysisView = null;
    target.groupPredication = null;
    target.emptyView = null;
    target.watermarkView = null;
    target.scrollView = null;
  }
}
