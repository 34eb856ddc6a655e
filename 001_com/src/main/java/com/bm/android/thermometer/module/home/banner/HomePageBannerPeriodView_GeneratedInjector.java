/*
 * Declares the one method through which a HomePageBannerPeriodView receives its dependencies.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageBannerPeriodView_GeneratedInjector {
  void injectHomePageBannerPeriodView(HomePageBannerPeriodView homePageBannerPeriodView);
}
