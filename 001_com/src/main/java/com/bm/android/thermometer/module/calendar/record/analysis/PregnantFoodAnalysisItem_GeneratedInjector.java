/*
 * Injection hook that fills the @Inject fields of a PregnantFoodAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface PregnantFoodAnalysisItem_GeneratedInjector {
  void injectPregnantFoodAnalysisItem(PregnantFoodAnalysisItem pregnantFoodAnalysisItem);
}
