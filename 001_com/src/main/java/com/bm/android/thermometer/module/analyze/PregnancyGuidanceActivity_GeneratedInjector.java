/*
 * Declares the hook through which the dependency graph injects PregnancyGuidanceActivity's fields.
 */
package com.bm.android.thermometer.module.analyze;

public interface PregnancyGuidanceActivity_GeneratedInjector {
  void injectPregnancyGuidanceActivity(PregnancyGuidanceActivity pregnancyGuidanceActivity);
}
