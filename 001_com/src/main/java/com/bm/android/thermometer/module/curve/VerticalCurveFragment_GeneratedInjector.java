/*
 * Declares the method that injects dependencies into a VerticalCurveFragment.
 */
package com.bm.android.thermometer.module.curve;

public interface VerticalCurveFragment_GeneratedInjector {
  void injectVerticalCurveFragment(VerticalCurveFragment verticalCurveFragment);
}
