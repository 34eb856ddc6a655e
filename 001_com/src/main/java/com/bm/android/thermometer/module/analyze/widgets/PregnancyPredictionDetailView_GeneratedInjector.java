package com.bm.android.thermometer.module.analyze.widgets;

/**
 * Hilt entry point that injects the fields of a PregnancyPredictionDetailView.
 */
public interface PregnancyPredictionDetailView_GeneratedInjector {
  void injectPregnancyPredictionDetailView(PregnancyPredictionDetailView pregnancyPredictionDetailView);
}
