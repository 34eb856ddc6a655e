/*
 * Hilt entry point used to inject CycleAnalysisActivity's fields.
 */
package com.bm.android.thermometer.analysis.cycle;

public interface CycleAnalysisActivity_GeneratedInjector {
  void injectCycleAnalysisActivity(CycleAnalysisActivity cycleAnalysisActivity);
}
