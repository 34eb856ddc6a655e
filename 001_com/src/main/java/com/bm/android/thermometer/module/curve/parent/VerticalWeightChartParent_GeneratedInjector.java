/*
 * Declares the method through which Hilt injects this chart parent.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface VerticalWeightChartParent_GeneratedInjector {
  void injectVerticalWeightChartParent(VerticalWeightChartParent verticalWeightChartParent);
}
