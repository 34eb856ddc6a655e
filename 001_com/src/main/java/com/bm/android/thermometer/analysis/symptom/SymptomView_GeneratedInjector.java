/*
 * Declares the entry point that injects a SymptomView's dependencies.
 */
package com.bm.android.thermometer.analysis.symptom;

public interface SymptomView_GeneratedInjector {
  void injectSymptomView(SymptomView symptomView);
}
