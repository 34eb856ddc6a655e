package com.bm.android.thermometer.analysis.symptomsta;

/**
 * Generated entry point for Dagger.
 */
public interface StatisticPagerView_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of a StatisticPagerView.
   */
  void injectStatisticPagerView(StatisticPagerView statisticPagerView);
}
