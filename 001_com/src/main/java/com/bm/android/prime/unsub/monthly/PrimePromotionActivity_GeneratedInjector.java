/*
 * Lets the Hilt component inject fields into a PrimePromotionActivity.
 */
package com.bm.android.prime.unsub.monthly;

public interface PrimePromotionActivity_GeneratedInjector {
  void injectPrimePromotionActivity(PrimePromotionActivity primePromotionActivity);
}
