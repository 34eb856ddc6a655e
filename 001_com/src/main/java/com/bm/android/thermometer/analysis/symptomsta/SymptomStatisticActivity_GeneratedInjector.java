package com.bm.android.thermometer.analysis.symptomsta;

/**
 * Generated entry point for Dagger.
 */
public interface SymptomStatisticActivity_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of a SymptomStatisticActivity.
   */
  void injectSymptomStatisticActivity(SymptomStatisticActivity symptomStatisticActivity);
}
