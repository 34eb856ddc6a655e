/*
 * Hilt entry point through which the component injects an ExportLhChart.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface ExportLhChart_GeneratedInjector {
  void injectExportLhChart(ExportLhChart exportLhChart);
}
