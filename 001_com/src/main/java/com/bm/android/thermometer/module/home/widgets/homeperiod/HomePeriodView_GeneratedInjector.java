/*
 * Declares the method a component uses to inject a HomePeriodView.
 */
package com.bm.android.thermometer.module.home.widgets.homeperiod;

public interface HomePeriodView_GeneratedInjector {
  void injectHomePeriodView(HomePeriodView view);
}
