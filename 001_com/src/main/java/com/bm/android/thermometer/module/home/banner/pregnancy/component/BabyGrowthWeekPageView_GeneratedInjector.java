/*
 * Declares the one method through which a BabyGrowthWeekPageView receives its dependencies.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component;

public interface BabyGrowthWeekPageView_GeneratedInjector {
  void injectBabyGrowthWeekPageView(BabyGrowthWeekPageView babyGrowthWeekPageView);
}
