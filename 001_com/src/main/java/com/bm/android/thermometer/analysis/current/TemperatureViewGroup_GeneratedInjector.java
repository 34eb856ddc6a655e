/*
 * Declares the method a dependency-injection component implements to fill a TemperatureViewGroup's
 * injected fields.
 */
package com.bm.android.thermometer.analysis.current;

public interface TemperatureViewGroup_GeneratedInjector {
  void injectTemperatureViewGroup(
      TemperatureViewGroup temperatureViewGroup);
}
