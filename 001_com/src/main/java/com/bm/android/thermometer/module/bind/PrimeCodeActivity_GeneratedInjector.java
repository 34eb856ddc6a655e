/*
 * Declares the single method through which a PrimeCodeActivity receives its injected members.
 */
package com.bm.android.thermometer.module.bind;

public interface PrimeCodeActivity_GeneratedInjector {
  void injectPrimeCodeActivity(PrimeCodeActivity primeCodeActivity);
}
