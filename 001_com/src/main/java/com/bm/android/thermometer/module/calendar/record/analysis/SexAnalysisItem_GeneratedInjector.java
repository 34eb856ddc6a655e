/*
 * Injection hook that fills the @Inject fields of a SexAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface SexAnalysisItem_GeneratedInjector {
  void injectSexAnalysisItem(SexAnalysisItem sexAnalysisItem);
}
