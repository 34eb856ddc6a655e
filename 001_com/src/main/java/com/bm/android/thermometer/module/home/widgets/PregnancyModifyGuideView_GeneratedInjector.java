/*
 * Hilt entry point that injects a PregnancyModifyGuideView's members.
 */
package com.bm.android.thermometer.module.home.widgets;

public interface PregnancyModifyGuideView_GeneratedInjector {
  void injectPregnancyModifyGuideView(PregnancyModifyGuideView pregnancyModifyGuideView);
}
