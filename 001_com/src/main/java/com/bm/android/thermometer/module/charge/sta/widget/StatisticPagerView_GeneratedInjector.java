/*
 * Declares the injection hook used to inject a StatisticPagerView.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

public interface StatisticPagerView_GeneratedInjector {
  void injectStatisticPagerView(StatisticPagerView statisticPagerView);
}
