/*
 * Declares the Dagger injection hook for a RingLowBatteryActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface RingLowBatteryActivity_GeneratedInjector {
  void injectRingLowBatteryActivity(RingLowBatteryActivity ringLowBatteryActivity);
}
