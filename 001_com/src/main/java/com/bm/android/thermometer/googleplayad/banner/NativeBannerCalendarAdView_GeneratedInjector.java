/*
 * Declares the one method that hands a NativeBannerCalendarAdView its injected dependencies.
 */
package com.bm.android.thermometer.googleplayad.banner;

public interface NativeBannerCalendarAdView_GeneratedInjector {
  void injectNativeBannerCalendarAdView(NativeBannerCalendarAdView nativeBannerCalendarAdView);
}
