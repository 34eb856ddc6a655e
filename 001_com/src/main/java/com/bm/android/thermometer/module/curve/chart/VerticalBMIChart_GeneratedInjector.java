/*
 * Declares one method that takes a VerticalBMIChart for field injection.
 */
package com.bm.android.thermometer.module.curve.chart;

public interface VerticalBMIChart_GeneratedInjector {
    void injectVerticalBMIChart(VerticalBMIChart verticalBMIChart);
}
