/*
 * Declares the method through which Hilt injects a SymptomStatisticActivity.
 */
package com.bm.android.thermometer.module.charge.sta;

public interface SymptomStatisticActivity_GeneratedInjector {
  void injectSymptomStatisticActivity(SymptomStatisticActivity symptomStatisticActivity);
}
