/*
 * Declares the method through which a SymptomForecastActivity receives its injected dependencies.
 */
package com.bm.android.thermometer.module.analyze;

public interface SymptomForecastActivity_GeneratedInjector {
  void injectSymptomForecastActivity(
      SymptomForecastActivity symptomForecastActivity);
}
