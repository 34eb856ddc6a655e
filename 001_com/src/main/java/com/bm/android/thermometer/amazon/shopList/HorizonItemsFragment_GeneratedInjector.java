/*
 * Declares the method a Hilt component calls to inject a HorizonItemsFragment's dependencies.
 */
package com.bm.android.thermometer.amazon.shopList;

public interface HorizonItemsFragment_GeneratedInjector {
  void injectHorizonItemsFragment(HorizonItemsFragment horizonItemsFragment);
}
