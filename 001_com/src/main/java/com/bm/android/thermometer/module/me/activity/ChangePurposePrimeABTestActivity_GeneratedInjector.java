/*
 * Declares the one method a dependency-injection component uses to fill
 * ChangePurposePrimeABTestActivity's fields.
 */
package com.bm.android.thermometer.module.me.activity;

public interface ChangePurposePrimeABTestActivity_GeneratedInjector {
  void injectChangePurposePrimeABTestActivity(ChangePurposePrimeABTestActivity activity);
}
