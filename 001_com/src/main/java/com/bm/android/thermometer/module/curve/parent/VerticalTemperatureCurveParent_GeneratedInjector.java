/*
 * Declares the single method that supplies a VerticalTemperatureCurveParent with its injected
 * fields.
 */
package com.bm.android.thermometer.module.curve.parent;

public interface VerticalTemperatureCurveParent_GeneratedInjector {
  void injectVerticalTemperatureCurveParent(VerticalTemperatureCurveParent verticalTemperatureCurveParent);
}
