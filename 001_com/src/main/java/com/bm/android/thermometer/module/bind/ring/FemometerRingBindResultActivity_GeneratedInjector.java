/*
 * Declares the Dagger injection hook for a FemometerRingBindResultActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface FemometerRingBindResultActivity_GeneratedInjector {
  void injectFemometerRingBindResultActivity(
      FemometerRingBindResultActivity femometerRingBindResultActivity);
}
