/*
 * Declares the method through which Dagger injects a PrimeSubActivity's fields.
 */
package com.bm.android.prime.sub;

public interface PrimeSubActivity_GeneratedInjector {
  void injectPrimeSubActivity(PrimeSubActivity primeSubActivity);
}
