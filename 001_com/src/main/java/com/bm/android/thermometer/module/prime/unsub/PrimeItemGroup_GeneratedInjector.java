/*
 * Declares the method a Hilt component implements to fill the injected fields of a PrimeItemGroup.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface PrimeItemGroup_GeneratedInjector {
  void injectPrimeItemGroup(PrimeItemGroup primeItemGroup);
}
