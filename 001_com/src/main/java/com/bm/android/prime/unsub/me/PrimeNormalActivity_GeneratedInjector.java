/*
 * Lets the Hilt component inject fields into a PrimeNormalActivity.
 */
package com.bm.android.prime.unsub.me;

public interface PrimeNormalActivity_GeneratedInjector {
  void injectPrimeNormalActivity(PrimeNormalActivity primeNormalActivity);
}
