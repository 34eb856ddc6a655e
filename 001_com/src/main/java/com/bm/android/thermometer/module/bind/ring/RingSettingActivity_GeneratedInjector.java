/*
 * Declares the Dagger injection hook for a RingSettingActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface RingSettingActivity_GeneratedInjector {
  void injectRingSettingActivity(RingSettingActivity ringSettingActivity);
}
