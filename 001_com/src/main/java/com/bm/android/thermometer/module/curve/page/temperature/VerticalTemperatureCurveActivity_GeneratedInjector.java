/*
 * Declares the entry point that injects MarkManager and UserStorage into
 * VerticalTemperatureCurveActivity.
 */
package com.bm.android.thermometer.module.curve.page.temperature;

public interface VerticalTemperatureCurveActivity_GeneratedInjector {
  void injectVerticalTemperatureCurveActivity(
      VerticalTemperatureCurveActivity VerticalTemperatureCurveActivity);
}
