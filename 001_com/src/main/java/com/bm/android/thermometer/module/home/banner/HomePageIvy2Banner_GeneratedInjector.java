/*
 * Declares one method that injects dependencies into a HomePageIvy2Banner.
 */
package com.bm.android.thermometer.module.home.banner;

public interface HomePageIvy2Banner_GeneratedInjector {
  void injectHomePageIvy2Banner(HomePageIvy2Banner homePageIvy2Banner);
}
