/*
 * Declares the method that fills an HCGCurveAnalysisView's injected fields.
 */
package com.bm.android.thermometer.module.analyze.widgets;

public interface HCGCurveAnalysisView_GeneratedInjector {
  void injectHCGCurveAnalysisView(HCGCurveAnalysisView hcgCurveAnalysisView);
}
