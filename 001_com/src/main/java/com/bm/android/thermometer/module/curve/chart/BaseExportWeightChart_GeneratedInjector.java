/*
 * Declares the call the dependency graph uses to inject a BaseExportWeightChart.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface BaseExportWeightChart_GeneratedInjector {
  void injectBaseExportWeightChart(BaseExportWeightChart baseExportWeightChart);
}
