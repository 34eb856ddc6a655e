/*
 * Declares the single method through which a PrimeSubscribeItemGroup receives its injected
 * members.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface PrimeSubscribeItemGroup_GeneratedInjector {
  void injectPrimeSubscribeItemGroup(PrimeSubscribeItemGroup primeSubscribeItemGroup);
}
