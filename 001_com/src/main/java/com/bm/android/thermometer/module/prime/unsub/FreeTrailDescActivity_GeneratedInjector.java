/*
 * Declares the single method that injects dependencies into a FreeTrailDescActivity.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface FreeTrailDescActivity_GeneratedInjector {
  void injectFreeTrailDescActivity(FreeTrailDescActivity activity);
}
