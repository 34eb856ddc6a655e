/*
 * Declares one method that injects dependencies into a HomePagePregnancyBanner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePagePregnancyBanner_GeneratedInjector {
  void injectHomePagePregnancyBanner(HomePagePregnancyBanner homePagePregnancyBanner);
}
