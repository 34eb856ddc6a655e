/*
 * Declares the hook that injects a HomeFragment's dependencies.
 */
package com.bm.android.thermometer.module.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
