/*
 * Declares the one method that injects a RateDialogActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface RateDialogActivity_GeneratedInjector {
  void injectRateDialogActivity(RateDialogActivity rateDialogActivity);
}
