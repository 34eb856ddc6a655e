/*
 * Declares the entry point that injects a SymptomForecastActivity's dependencies.
 */
package com.bm.android.thermometer.analysis.symptom;

public interface SymptomForecastActivity_GeneratedInjector {
  void injectSymptomForecastActivity(SymptomForecastActivity symptomForecastActivity);
}
