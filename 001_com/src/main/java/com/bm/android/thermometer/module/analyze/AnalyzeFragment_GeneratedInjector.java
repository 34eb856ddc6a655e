/*
 * Declares the injection entry point that receives an AnalyzeFragment to fill.
 */
package com.bm.android.thermometer.module.analyze;

public interface AnalyzeFragment_GeneratedInjector {
  void injectAnalyzeFragment(AnalyzeFragment analyzeFragment);
}
