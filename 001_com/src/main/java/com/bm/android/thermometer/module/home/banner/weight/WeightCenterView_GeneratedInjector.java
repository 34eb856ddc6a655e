/*
 * Declares the single method used to inject a WeightCenterView's fields.
 */
package com.bm.android.thermometer.module.home.banner.weight;

public interface WeightCenterView_GeneratedInjector {
  void injectWeightCenterView(WeightCenterView weightCenterView);
}
