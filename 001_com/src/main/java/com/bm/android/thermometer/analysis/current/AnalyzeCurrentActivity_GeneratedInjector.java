/*
 * Entry point through which the dependency graph injects an AnalyzeCurrentActivity's fields.
 */
package com.bm.android.thermometer.analysis.current;

public interface AnalyzeCurrentActivity_GeneratedInjector {
  void injectAnalyzeCurrentActivity(AnalyzeCurrentActivity analyzeCurrentActivity);
}
