/*
 * Component method that injects the fields of an AnalysisCESActivity.
 */
package com.bm.android.thermometer.module.nps;

public interface AnalysisCESActivity_GeneratedInjector {
  void injectAnalysisCESActivity(AnalysisCESActivity analysisCESActivity);
}
