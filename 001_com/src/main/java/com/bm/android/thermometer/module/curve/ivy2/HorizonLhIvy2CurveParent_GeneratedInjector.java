/*
 * Declares one method that injects dependencies into a HorizonLhIvy2CurveParent.
 */
package com.bm.android.thermometer.module.curve.ivy2;

public interface HorizonLhIvy2CurveParent_GeneratedInjector {
  void injectHorizonLhIvy2CurveParent(HorizonLhIvy2CurveParent LHIvyHomeCurvePage);
}
