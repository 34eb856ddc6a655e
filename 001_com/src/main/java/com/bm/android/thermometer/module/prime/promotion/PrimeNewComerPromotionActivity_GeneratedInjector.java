/*
 * Declares one injection method that accepts a PrimeNewComerPromotionActivity, for a component to
 * implement.
 */
package com.bm.android.thermometer.module.prime.promotion;

public interface PrimeNewComerPromotionActivity_GeneratedInjector {
  void injectPrimeNewComerPromotionActivity(
      PrimeNewComerPromotionActivity primeNewcomerPromotionActivity);
}
