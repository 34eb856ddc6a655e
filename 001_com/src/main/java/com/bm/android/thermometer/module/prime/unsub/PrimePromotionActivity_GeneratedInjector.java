/*
 * Declares the method a Hilt component implements to fill the injected fields of a
 * PrimePromotionActivity.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface PrimePromotionActivity_GeneratedInjector {
  void injectPrimePromotionActivity(PrimePromotionActivity primePromotionActivity);
}
