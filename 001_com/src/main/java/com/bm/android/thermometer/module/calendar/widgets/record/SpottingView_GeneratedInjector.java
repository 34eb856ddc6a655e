/*
 * Declares the hook that sets injected members on a SpottingView.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface SpottingView_GeneratedInjector {
  void injectSpottingView(SpottingView spottingView);
}
