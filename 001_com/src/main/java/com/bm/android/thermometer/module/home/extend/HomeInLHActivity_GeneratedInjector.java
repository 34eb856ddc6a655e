/*
 * Declares the single entry point through which a component injects a HomeInLHActivity.
 */
package com.bm.android.thermometer.module.home.extend;

public interface HomeInLHActivity_GeneratedInjector {
  void injectHomeInLHActivity(HomeInLHActivity homeInLHActivity);
}
