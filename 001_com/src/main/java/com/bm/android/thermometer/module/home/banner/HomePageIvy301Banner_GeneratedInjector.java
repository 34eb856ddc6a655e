/*
 * Declares one method that injects dependencies into a HomePageIvy301Banner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageIvy301Banner_GeneratedInjector {
  void injectHomePageIvy301Banner(HomePageIvy301Banner homePageIvy301Banner);
}
