/*
 * Declares the single method a component uses to inject a HomeTransShotActivity.
 */
package com.bm.android.thermometer.module.home.extend;

public interface HomeTransShotActivity_GeneratedInjector {
  void injectHomeTransShotActivity(HomeTransShotActivity homeTransShotActivity);
}
