/*
 * Hilt entry point through which the component injects AnalyzeHistoryActivity's fields.
 */
package com.bm.android.thermometer.module.analyze;

public interface AnalyzeHistoryActivity_GeneratedInjector {
  void injectAnalyzeHistoryActivity(AnalyzeHistoryActivity analyzeHistoryActivity);
}
