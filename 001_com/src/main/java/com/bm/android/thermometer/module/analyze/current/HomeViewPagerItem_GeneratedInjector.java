/*
 * Declares the hook a Hilt component implements to inject a HomeViewPagerItem.
 */
package com.bm.android.thermometer.module.analyze.current;

public interface HomeViewPagerItem_GeneratedInjector {
  void injectHomeViewPagerItem(HomeViewPagerItem destinationComponent);
}
