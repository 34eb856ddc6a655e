/*
 * Declares the hook through which generated dependency code injects a CommonAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface CommonAnalysisItem_GeneratedInjector {
  void injectCommonAnalysisItem(CommonAnalysisItem commonAnalysisItem);
}
