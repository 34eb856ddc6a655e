/*
 * Hilt component entry point that fills the injected fields of a LegendExplainActivity.
 */
package com.bm.android.thermometer.module.calendar;

public interface LegendExplainActivity_GeneratedInjector {
  void injectLegendExplainActivity(LegendExplainActivity legendExplainActivity);
}
