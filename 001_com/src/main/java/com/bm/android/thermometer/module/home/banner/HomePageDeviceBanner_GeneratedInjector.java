/*
 * Declares one method that injects dependencies into a HomePageDeviceBanner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageDeviceBanner_GeneratedInjector {
  void injectHomePageDeviceBanner(HomePageDeviceBanner homePageDeviceBanner);
}
