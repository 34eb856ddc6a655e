/*
 * Declares the single method a dependency component implements to inject a ChartModuleActivity.
 */
package com.bm.android.thermometer.module.me.activity;

public interface ChartModuleActivity_GeneratedInjector {
  void injectChartModuleActivity(ChartModuleActivity chartModuleActivity);
}
