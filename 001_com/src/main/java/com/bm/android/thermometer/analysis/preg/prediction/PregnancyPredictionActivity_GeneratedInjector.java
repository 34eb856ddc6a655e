/*
 * Dagger entry point that injects fields into a PregnancyPredictionActivity.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

public interface PregnancyPredictionActivity_GeneratedInjector {
  void injectPregnancyPredictionActivity(PregnancyPredictionActivity pregnancyPredictionActivity);
}
