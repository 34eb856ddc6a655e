/*
 * Entry point through which a TemperatureEditActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

public interface TemperatureEditActivity_GeneratedInjector {
  void injectTemperatureEditActivity(TemperatureEditActivity temperatureEditActivity);
}
