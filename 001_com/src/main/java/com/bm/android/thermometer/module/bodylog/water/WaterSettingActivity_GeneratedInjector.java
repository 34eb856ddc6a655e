/*
 * Declares the method a Dagger component implements to fill a WaterSettingActivity's injected
 * fields.
 */
package com.bm.android.thermometer.module.bodylog.water;

public interface WaterSettingActivity_GeneratedInjector {
  void injectWaterSettingActivity(WaterSettingActivity waterSettingActivity);
}
