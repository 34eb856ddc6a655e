/*
 * Declares the hook that injects dependencies into a HomePageBannerDate instance.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageBannerDate_GeneratedInjector {
  void injectHomePageBannerDate(HomePageBannerDate homePageBannerDate);
}
