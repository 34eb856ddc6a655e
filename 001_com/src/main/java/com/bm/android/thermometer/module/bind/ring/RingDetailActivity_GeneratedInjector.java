/*
 * Declares the Dagger injection hook for a RingDetailActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface RingDetailActivity_GeneratedInjector {
  void injectRingDetailActivity(RingDetailActivity ringDetailActivity);
}
