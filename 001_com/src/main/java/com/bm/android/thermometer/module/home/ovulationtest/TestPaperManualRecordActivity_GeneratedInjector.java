/*
 * Hilt entry point through which the generated component injects TestPaperManualRecordActivity's
 * fields.
 */
package com.bm.android.thermometer.module.home.ovulationtest;

public interface TestPaperManualRecordActivity_GeneratedInjector {
  void injectTestPaperManualRecordActivity(
      TestPaperManualRecordActivity testPaperManualRecordActivity);
}
