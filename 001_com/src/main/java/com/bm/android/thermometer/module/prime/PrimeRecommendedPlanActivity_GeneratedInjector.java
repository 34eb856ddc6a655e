package com.bm.android.thermometer.module.prime;

/**
 * This generated component is used by the Hilt internals and should not be used directly
 */
public interface PrimeRecommendedPlanActivity_GeneratedInjector {
  /**
   * Hilt calls this to inject the activity's fields; application code does not call it.
   */
  void injectPrimeRecommendedPlanActivity(PrimeRecommendedPlanActivity p0);
}
