/*
 * Declares the single method that injects a TemperatureViewGroup's fields.
 */
package com.bm.android.thermometer.module.analyze.current;

public interface TemperatureViewGroup_GeneratedInjector {
  void injectTemperatureViewGroup(TemperatureViewGroup temperatureViewGroup);
}
