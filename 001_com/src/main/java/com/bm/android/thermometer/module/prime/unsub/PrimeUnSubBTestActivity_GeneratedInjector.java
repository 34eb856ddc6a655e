/*
 * Declares the single method that injects dependencies into a PrimeUnSubBTestActivity.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface PrimeUnSubBTestActivity_GeneratedInjector {
  void injectPrimeUnSubBTestActivity(PrimeUnSubBTestActivity activity);
}
