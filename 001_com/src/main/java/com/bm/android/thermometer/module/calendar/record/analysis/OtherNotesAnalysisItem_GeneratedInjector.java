/*
 * Injection hook that fills the @Inject fields of an OtherNotesAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface OtherNotesAnalysisItem_GeneratedInjector {
  void injectOtherNotesAnalysisItem(OtherNotesAnalysisItem otherNotesAnalysisItem);
}
