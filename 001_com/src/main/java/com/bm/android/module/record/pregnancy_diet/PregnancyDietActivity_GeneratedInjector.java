/*
 * Declares the injection method that fills a PregnancyDietActivity's dependencies.
 */
package com.bm.android.module.record.pregnancy_diet;

public interface PregnancyDietActivity_GeneratedInjector {
  void injectPregnancyDietActivity(PregnancyDietActivity pregnancyDietActivity);
}
