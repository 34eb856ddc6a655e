/*
 * Contract that Hilt_PrimeRecommendedPlanActivity.inject() calls to inject a
 * PrimeRecommendedPlanActivity.
 */
package com.bm.android.prime.unsub.recommand;

public interface PrimeRecommendedPlanActivity_GeneratedInjector {
  void injectPrimeRecommendedPlanActivity(PrimeRecommendedPlanActivity primeRecommendedPlanActivity);
}
