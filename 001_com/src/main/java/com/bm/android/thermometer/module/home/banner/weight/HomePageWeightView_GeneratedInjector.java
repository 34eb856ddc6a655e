/*
 * Declares the single method used to inject a HomePageWeightView's fields.
 */
package com.bm.android.thermometer.module.home.banner.weight;

public interface HomePageWeightView_GeneratedInjector {
  void injectHomePageWeightView(HomePageWeightView homePageWeightView);
}
