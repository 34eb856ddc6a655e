/*
 * Contract that Hilt_PrimeSignUpCompleteActivity.inject() calls to inject a
 * PrimeSignUpCompleteActivity.
 */
package com.bm.android.prime.unsub.signup;

public interface PrimeSignUpCompleteActivity_GeneratedInjector {
  void injectPrimeSignUpCompleteActivity(PrimeSignUpCompleteActivity primeSignUpCompleteActivity);
}
