/*
 * Declares the hook that injects a TemperatureRecordListView's dependencies.
 */
package com.bm.android.thermometer.module.home.extend.widgets;

public interface TemperatureRecordListView_GeneratedInjector {
  void injectTemperatureRecordListView(TemperatureRecordListView temperatureRecordListView);
}
