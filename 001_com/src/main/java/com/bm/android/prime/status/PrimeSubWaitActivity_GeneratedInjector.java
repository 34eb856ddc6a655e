/*
 * Declares the method through which Dagger injects a PrimeSubWaitActivity's fields.
 */
package com.bm.android.prime.status;

public interface PrimeSubWaitActivity_GeneratedInjector {
  void injectPrimeSubWaitActivity(PrimeSubWaitActivity primeSubWaitActivity);
}
