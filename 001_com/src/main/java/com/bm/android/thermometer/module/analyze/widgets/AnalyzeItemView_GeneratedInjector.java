/*
 * Declares the method a Hilt component uses to inject AnalyzeItemView.
 */
package com.bm.android.thermometer.module.analyze.widgets;

public interface AnalyzeItemView_GeneratedInjector {
  void injectAnalyzeItemView(AnalyzeItemView analyzeItemView);
}
