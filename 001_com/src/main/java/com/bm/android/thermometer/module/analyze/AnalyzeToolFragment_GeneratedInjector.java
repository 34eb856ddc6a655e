/*
 * Declares the method a Hilt component uses to inject AnalyzeToolFragment.
 */
package com.bm.android.thermometer.module.analyze;

public interface AnalyzeToolFragment_GeneratedInjector {
  void injectAnalyzeToolFragment(AnalyzeToolFragment analyzeToolFragment);
}
