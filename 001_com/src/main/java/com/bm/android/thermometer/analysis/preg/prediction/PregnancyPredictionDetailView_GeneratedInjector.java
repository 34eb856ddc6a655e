/*
 * Dagger entry point that injects fields into any PregnancyPredictionDetailView subclass.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

public interface PregnancyPredictionDetailView_GeneratedInjector {
  void injectPregnancyPredictionDetailView(
      PregnancyPredictionDetailView pregnancyPredictionDetailView);
}
