/*
 * Declares the hook that injects dependencies into a HomePageBannerView instance.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageBannerView_GeneratedInjector {
  void injectHomePageBannerView(HomePageBannerView homePageBannerView);
}
