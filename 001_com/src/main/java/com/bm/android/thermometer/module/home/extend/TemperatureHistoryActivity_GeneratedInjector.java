/*
 * Declares the one method through which a TemperatureHistoryActivity receives its dependencies.
 */
package com.bm.android.thermometer.module.home.extend;

public interface TemperatureHistoryActivity_GeneratedInjector {
  void injectTemperatureHistoryActivity(TemperatureHistoryActivity temperatureHistoryActivity);
}
