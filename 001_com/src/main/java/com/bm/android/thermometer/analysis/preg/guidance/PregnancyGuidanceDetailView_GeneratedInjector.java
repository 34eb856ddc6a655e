/*
 * Declares the single method through which a PregnancyGuidanceDetailView receives its injected
 * fields.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

public interface PregnancyGuidanceDetailView_GeneratedInjector {
  void injectPregnancyGuidanceDetailView(PregnancyGuidanceDetailView pregnancyGuidanceDetailView);
}
