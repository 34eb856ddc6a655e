/*
 * Declares the single method that injects the two-week chart's fields.
 */
package com.bm.android.thermometer.module.analyze.current;

public interface TemperatureTwoWeekLineChart_GeneratedInjector {
  void injectTemperatureTwoWeekLineChart(TemperatureTwoWeekLineChart temperatureTwoWeekLineChart);
}
