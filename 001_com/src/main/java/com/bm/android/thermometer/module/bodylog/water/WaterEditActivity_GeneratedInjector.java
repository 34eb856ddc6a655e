/*
 * Declares the method a Dagger component implements to fill a WaterEditActivity's injected fields.
 */
package com.bm.android.thermometer.module.bodylog.water;

public interface WaterEditActivity_GeneratedInjector {
  void injectWaterEditActivity(WaterEditActivity waterEditActivity);
}
