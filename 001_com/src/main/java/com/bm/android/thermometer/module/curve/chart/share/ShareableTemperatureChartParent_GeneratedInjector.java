/*
 * Declares the hook through which ShareableTemperatureChartParent receives injected members.
 */
package com.bm.android.thermometer.module.curve.chart.share;

public interface ShareableTemperatureChartParent_GeneratedInjector {
  void injectShareableTemperatureChartParent(ShareableTemperatureChartParent shareableTemperatureChartParent);
}
