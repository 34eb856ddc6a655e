package com.bm.android.thermometer.bonus.prime;

/**
 * Declares the hook through which Hilt injects a BonusPrimeDetailActivity instance.
 */
public interface BonusPrimeDetailActivity_GeneratedInjector {
  void injectBonusPrimeDetailActivity(BonusPrimeDetailActivity bonusPrimeDetailActivity);
}
