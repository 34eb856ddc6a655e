/*
 * Component contract that Hilt_PrimeRenewActivity.inject() calls to inject a PrimeRenewActivity.
 */
package com.bm.android.prime.unsub.recall;

public interface PrimeRenewActivity_GeneratedInjector {
  void injectPrimeRenewActivity(PrimeRenewActivity primeRenewActivity);
}
