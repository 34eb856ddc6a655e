/*
 * Declares the method that injects the dependencies of a BaseVerticalWeightChart.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface BaseVerticalWeightChart_GeneratedInjector {
    void injectBaseVerticalWeightChart(BaseVerticalWeightChart baseVerticalWeightChart);
}
