/*
 * Hilt entry point through which the component injects a PregnancyRateItemView.
 */
package com.bm.android.thermometer.module.home.widgets;

public interface PregnancyRateItemView_GeneratedInjector {
  void injectPregnancyRateItemView(PregnancyRateItemView pregnancyRateItemView);
}
