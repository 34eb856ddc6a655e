/*
 * Declares one method that injects dependencies into a HomePageLilacBanner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageLilacBanner_GeneratedInjector {
  void injectHomePageLilacBanner(HomePageLilacBanner homePageLilacBanner);
}
