/*
 * Hilt entry point through which the component injects an ExportTemperatureChart.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface ExportTemperatureChart_GeneratedInjector {
  void injectExportTemperatureChart(ExportTemperatureChart exportTemperatureChart);
}
