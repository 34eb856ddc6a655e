/*
 * Declares the injection entry point that fills the injected fields of a
 * HorizonTemperatureCurveParent.
 */
package com.bm.android.thermometer.analyzechart.parent;

public interface HorizonTemperatureCurveParent_GeneratedInjector {
  void injectHorizonTemperatureCurveParent(
      HorizonTemperatureCurveParent horizonTemperatureCurveParent);
}
