/*
 * Dagger entry point that injects fields into an HCGCurveAnalysisView.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

public interface HCGCurveAnalysisView_GeneratedInjector {
  void injectHCGCurveAnalysisView(HCGCurveAnalysisView hCGCurveAnalysisView);
}
