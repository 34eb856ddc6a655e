/*
 * Hilt entry point that injects dependencies into VerticalTemperatureChart.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface VerticalTemperatureChart_GeneratedInjector {

    void injectVerticalTemperatureChart(VerticalTemperatureChart verticalTemperatureChart);
}
