/*
 * Declares the one method by which a HorizonTemperatureCurveParent receives its injected members.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface HorizonTemperatureCurveParent_GeneratedInjector {
  void injectHorizonTemperatureCurveParent(
      HorizonTemperatureCurveParent horizonTemperatureCurveParent);
}
