/*
 * Declares the method a Hilt component uses to inject AnalyzeContainerFragment.
 */
package com.bm.android.thermometer.module.analyze;

public interface AnalyzeContainerFragment_GeneratedInjector {
  void injectAnalyzeContainerFragment(AnalyzeContainerFragment analyzeContainerFragment);
}
