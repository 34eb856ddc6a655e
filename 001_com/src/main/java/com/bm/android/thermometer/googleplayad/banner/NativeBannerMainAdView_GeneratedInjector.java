/*
 * Declares the one method that hands a NativeBannerMainAdView its injected dependencies.
 */
package com.bm.android.thermometer.googleplayad.banner;

public interface NativeBannerMainAdView_GeneratedInjector {
  void injectNativeBannerMainAdView(NativeBannerMainAdView nativeBannerMainAdView);
}
