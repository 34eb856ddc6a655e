/*
 * Declares the Dagger injection hook for a BindFemomterRingActivity instance.
 */
package com.bm.android.thermometer.module.bind.ring;

public interface BindFemomterRingActivity_GeneratedInjector {
  void injectBindFemomterRingActivity(BindFemomterRingActivity bindFemomterRingActivity);
}
