/*
 * Declares the single method that fills the injected fields of a RecentlyPeriodSelectedView.
 */
package com.bm.android.thermometer.singup3.complete.component;

public interface RecentlyPeriodSelectedView_GeneratedInjector {
  void injectRecentlyPeriodSelectedView(RecentlyPeriodSelectedView recentlyPeriodSelectedView);
}
