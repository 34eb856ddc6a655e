/*
 * Declares the method a Hilt component implements to fill the injected fields of a
 * PrimeSignUpCompleteActivity.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface PrimeSignUpCompleteActivity_GeneratedInjector {
  void injectPrimeSignUpCompleteActivity(PrimeSignUpCompleteActivity primeSignUpCompleteActivity);
}
