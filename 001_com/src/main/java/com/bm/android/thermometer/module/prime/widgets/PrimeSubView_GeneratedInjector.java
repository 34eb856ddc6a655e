/*
 * Declares the one hook through which a PrimeSubView receives its injected members.
 */
package com.bm.android.thermometer.module.prime.widgets;

public interface PrimeSubView_GeneratedInjector {
  void injectPrimeSubView(PrimeSubView primeSubView);
}
