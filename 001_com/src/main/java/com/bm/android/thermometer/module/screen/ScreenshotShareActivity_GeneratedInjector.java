/*
 * Dagger injector interface through which a ScreenshotShareActivity gets its fields injected.
 */
package com.bm.android.thermometer.module.screen;

public interface ScreenshotShareActivity_GeneratedInjector {
  void injectScreenshotShareActivity(ScreenshotShareActivity screenshotShareActivity);
}
