/*
 * Declares the single hook through which the dependency graph fills in an AdvertisementView.
 */
package com.bm.android.thermometer.module.calendar.record.show;

// Injector for com.bm.android.thermometer.module.calendar.record.show.AdvertisementView.
public interface AdvertisementView_GeneratedInjector {
  void injectAdvertisementView(AdvertisementView view);
}
