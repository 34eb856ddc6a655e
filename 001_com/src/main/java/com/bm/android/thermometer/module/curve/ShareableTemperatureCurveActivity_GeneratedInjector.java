/*
 * Declares the method that injects dependencies into a ShareableTemperatureCurveActivity instance.
 */
package com.bm.android.thermometer.module.curve;

public interface ShareableTemperatureCurveActivity_GeneratedInjector {
  void injectShareableTemperatureCurveActivity(ShareableTemperatureCurveActivity shareableTemperatureCurveActivity);
}
