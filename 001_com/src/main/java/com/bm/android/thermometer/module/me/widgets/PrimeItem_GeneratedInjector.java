/*
 * Declares the single method through which a PrimeItem receives its injected members.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface PrimeItem_GeneratedInjector {
  void injectPrimeItem(PrimeItem primeItem);
}
