/*
 * Declares the single method that injects dependencies into a PrimeUnSubActivity.
 */
package com.bm.android.thermometer.module.prime;

public interface PrimeUnSubActivity_GeneratedInjector {
  void injectPrimeUnSubActivity(PrimeUnSubActivity activity);
}
