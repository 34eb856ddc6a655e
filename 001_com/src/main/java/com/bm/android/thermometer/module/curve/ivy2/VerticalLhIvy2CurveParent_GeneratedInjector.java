/*
 * Declares one method that injects dependencies into a VerticalLhIvy2CurveParent.
 */
package com.bm.android.thermometer.module.curve.ivy2;

public interface VerticalLhIvy2CurveParent_GeneratedInjector {
  void injectVerticalLhIvy2CurveParent(VerticalLhIvy2CurveParent LHCurvePage);
}
