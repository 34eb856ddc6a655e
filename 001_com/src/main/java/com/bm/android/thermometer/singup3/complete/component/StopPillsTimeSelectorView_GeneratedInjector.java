/*
 * Declares the single method that fills the injected fields of a StopPillsTimeSelectorView.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface StopPillsTimeSelectorView_GeneratedInjector {
  void injectStopPillsTimeSelectorView(StopPillsTimeSelectorView stopPillsTimeSelectorView);
}
