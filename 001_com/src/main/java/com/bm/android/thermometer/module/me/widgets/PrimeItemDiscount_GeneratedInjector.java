/*
 * Declares the single method through which a PrimeItemDiscount receives its injected members.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface PrimeItemDiscount_GeneratedInjector {
  void injectPrimeItemDiscount(PrimeItemDiscount primeItemDiscount);
}
