/*
 * Declares the hook through which generated dependency code injects a CervicalMucusAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface CervicalMucusAnalysisItem_GeneratedInjector {
  void injectCervicalMucusAnalysisItem(CervicalMucusAnalysisItem cervicalMucusAnalysisItem);
}
