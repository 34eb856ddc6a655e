/*
 * Declares the hook Hilt uses to inject a WeightMarkView's fields.
 */
package com.bm.android.thermometer.module.curve.special.weight;

public interface WeightMarkView_GeneratedInjector {
  void injectWeightMarkView(WeightMarkView weightMarkView);
}
