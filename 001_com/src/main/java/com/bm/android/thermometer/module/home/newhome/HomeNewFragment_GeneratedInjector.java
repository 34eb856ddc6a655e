/*
 * Declares the one method through which a component injects a HomeNewFragment.
 */
package com.bm.android.thermometer.module.home.newhome;

public interface HomeNewFragment_GeneratedInjector {
  void injectHomeNewFragment(HomeNewFragment fragment);
}
