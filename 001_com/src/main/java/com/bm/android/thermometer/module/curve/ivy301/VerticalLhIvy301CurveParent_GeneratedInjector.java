/*
 * Declares the entry point that injects members into VerticalLhIvy301CurveParent.
 */
package com.bm.android.thermometer.module.curve.ivy301;

public interface VerticalLhIvy301CurveParent_GeneratedInjector {
  void injectVerticalLhIvy301CurveParent(VerticalLhIvy301CurveParent VerticalLhIvy301CurveParent);
}
