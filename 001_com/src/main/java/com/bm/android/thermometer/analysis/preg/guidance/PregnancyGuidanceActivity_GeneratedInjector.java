/*
 * Declares the single method through which a PregnancyGuidanceActivity receives its injected
 * fields.
 */
package com.bm.android.thermometer.analysis.preg.guidance;

public interface PregnancyGuidanceActivity_GeneratedInjector {
  void injectPregnancyGuidanceActivity(PregnancyGuidanceActivity pregnancyGuidanceActivity);
}
