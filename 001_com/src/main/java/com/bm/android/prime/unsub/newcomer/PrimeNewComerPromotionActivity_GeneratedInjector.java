/*
 * Lets the Hilt component inject fields into a PrimeNewComerPromotionActivity.
 */
package com.bm.android.prime.unsub.newcomer;

public interface PrimeNewComerPromotionActivity_GeneratedInjector {
  void injectPrimeNewComerPromotionActivity(
      PrimeNewComerPromotionActivity primeNewComerPromotionActivity);
}
