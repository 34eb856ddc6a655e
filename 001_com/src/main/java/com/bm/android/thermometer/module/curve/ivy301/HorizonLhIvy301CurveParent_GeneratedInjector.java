/*
 * Declares the entry point that injects members into HorizonLhIvy301CurveParent.
 */
package com.bm.android.thermometer.module.curve.ivy301;

public interface HorizonLhIvy301CurveParent_GeneratedInjector {
  void injectHorizonLhIvy301CurveParent(HorizonLhIvy301CurveParent HorizonLhIvy301CurveParent);
}
