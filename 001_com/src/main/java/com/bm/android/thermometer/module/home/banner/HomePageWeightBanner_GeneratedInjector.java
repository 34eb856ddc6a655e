/*
 * Declares one method that injects dependencies into a HomePageWeightBanner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageWeightBanner_GeneratedInjector {
  void injectHomePageWeightBanner(HomePageWeightBanner homePageWeightBanner);
}
