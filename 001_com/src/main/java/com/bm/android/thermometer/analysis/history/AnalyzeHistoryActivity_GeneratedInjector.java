package com.bm.android.thermometer.analysis.history;

/**
 * Entry point through which Hilt injects the history activity's fields.
 */
public interface AnalyzeHistoryActivity_GeneratedInjector {
  void injectAnalyzeHistoryActivity(AnalyzeHistoryActivity analyzeHistoryActivity);
}
