/*
 * Injection entry point declared for VerticalCycleCurveFragment's dependencies.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface VerticalCycleCurveFragment_GeneratedInjector {
  void injectVerticalCycleCurveFragment(VerticalCycleCurveFragment verticalCycleCurveFragment);
}
