/*
 * Declares the hook that injects a HomeBindView's dependencies.
 */
package com.bm.android.thermometer.module.home;

public interface HomeBindView_GeneratedInjector {
  void injectHomeBindView(HomeBindView homeBindView);
}
