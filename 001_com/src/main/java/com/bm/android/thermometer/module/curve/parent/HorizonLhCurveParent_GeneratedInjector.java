/*
 * Declares the entry point that injects members into HorizonLhCurveParent.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface HorizonLhCurveParent_GeneratedInjector {
  void injectHorizonLhCurveParent(HorizonLhCurveParent HorizonLhCurveParent);
}
