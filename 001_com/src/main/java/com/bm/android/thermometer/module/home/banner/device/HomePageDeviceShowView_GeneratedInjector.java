/*
 * Declares the hook that injects fields into an existing HomePageDeviceShowView.
 */
package com.bm.android.thermometer.module.home.banner.device;

public interface HomePageDeviceShowView_GeneratedInjector {
  void injectHomePageDeviceShowView(HomePageDeviceShowView homePageDeviceView);
}
