/*
 * Declares the method a Dagger component implements to fill a PrimeUpdateActivity's fields.
 */
package com.bm.android.prime.update;

public interface PrimeUpdateActivity_GeneratedInjector {
  void injectPrimeUpdateActivity(PrimeUpdateActivity primeUpdateActivity);
}
