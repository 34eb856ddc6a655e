/*
 * Entry point through which a ManualTemperatureActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.bodylog.bbt;

public interface ManualTemperatureActivity_GeneratedInjector {
  void injectManualTemperatureActivity(ManualTemperatureActivity manualTemperatureActivity);
}
