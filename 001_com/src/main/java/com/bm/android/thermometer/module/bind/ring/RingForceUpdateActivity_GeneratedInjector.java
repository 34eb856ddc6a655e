/*
 * Declares the Dagger injection hook for a RingForceUpdateActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface RingForceUpdateActivity_GeneratedInjector {
  void injectRingForceUpdateActivity(RingForceUpdateActivity ringForceUpdateActivity);
}
