/*
 * Hilt entry point that injects AnalyzeCurrentActivity's fields from its component.
 */
package com.bm.android.thermometer.module.analyze;

public interface AnalyzeCurrentActivity_GeneratedInjector {
  void injectAnalyzeCurrentActivity(AnalyzeCurrentActivity analyzeCurrentActivity);
}
