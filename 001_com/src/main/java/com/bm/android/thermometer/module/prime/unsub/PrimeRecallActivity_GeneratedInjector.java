/*
 * Declares the method a Hilt component implements to fill the injected fields of a
 * PrimeRecallActivity.
 */
package com.bm.android.thermometer.module.prime.unsub;

public interface PrimeRecallActivity_GeneratedInjector {
  void injectPrimeRecallActivity(PrimeRecallActivity primeRecallActivity);
}
