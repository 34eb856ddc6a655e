package com.bm.android.thermometer.module.analyze.widgets;

/**
 * Hilt entry point that injects the fields of a PregnancyGuidanceDetailView.
 */
public interface PregnancyGuidanceDetailView_GeneratedInjector {
  void injectPregnancyGuidanceDetailView(PregnancyGuidanceDetailView pregnancyGuidanceDetailView);
}
