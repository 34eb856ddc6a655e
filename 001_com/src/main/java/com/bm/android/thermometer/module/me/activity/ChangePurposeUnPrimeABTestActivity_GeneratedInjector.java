/*
 * Declares the one injection method for ChangePurposeUnPrimeABTestActivity's fields.
 */
package com.bm.android.thermometer.module.me.activity;

public interface ChangePurposeUnPrimeABTestActivity_GeneratedInjector {
  void injectChangePurposeUnPrimeABTestActivity(
      ChangePurposeUnPrimeABTestActivity activity);
}
