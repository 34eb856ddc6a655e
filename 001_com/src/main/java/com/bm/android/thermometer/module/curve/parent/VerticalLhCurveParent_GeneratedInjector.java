/*
 * Injection entry point declared for VerticalLhCurveParent's dependencies.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface VerticalLhCurveParent_GeneratedInjector {
  void injectVerticalLhCurveParent(VerticalLhCurveParent verticalLhCurveParent);
}
