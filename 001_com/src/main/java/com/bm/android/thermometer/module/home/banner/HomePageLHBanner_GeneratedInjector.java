/*
 * Declares one method that injects dependencies into a HomePageLHBanner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageLHBanner_GeneratedInjector {
  void injectHomePageLHBanner(HomePageLHBanner homePageLHBanner);
}
