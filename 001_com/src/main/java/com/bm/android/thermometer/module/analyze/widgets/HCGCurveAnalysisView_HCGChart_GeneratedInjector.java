/*
 * Declares the method that fills an HCGChart's injected fields.
 */
package com.bm.android.thermometer.module.analyze.widgets;

public interface HCGCurveAnalysisView_HCGChart_GeneratedInjector {
  void injectHCGCurveAnalysisView_HCGChart(HCGCurveAnalysisView.HCGChart hcGChart);
}
