/*
 * Declares the Dagger injection hook for a RingDataSyncFailedActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface RingDataSyncFailedActivity_GeneratedInjector {
  void injectRingDataSyncFailedActivity(RingDataSyncFailedActivity ringDataSyncFailedActivity);
}
