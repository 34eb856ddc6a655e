/*
 * Declares the method a Dagger component implements to fill a WeightEditActivity's injected
 * fields.
 */
package com.bm.android.thermometer.module.bodylog.weight;

public interface WeightEditActivity_GeneratedInjector {
  void injectWeightEditActivity(WeightEditActivity weightEditActivity);
}
