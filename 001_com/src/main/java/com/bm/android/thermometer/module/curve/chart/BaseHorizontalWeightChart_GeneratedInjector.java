/*
 * Hilt entry-point interface through which this chart's field injection is requested.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface BaseHorizontalWeightChart_GeneratedInjector {
  void injectBaseHorizontalWeightChart(BaseHorizontalWeightChart baseHorizontalWeightChart);
}
