/*
 * Declares the hook through which injection of the screenshot view is requested.
 */
package com.bm.android.thermometer.module.screen;

public interface ScreenshotShareView_GeneratedInjector {
  void injectScreenshotShareView(ScreenshotShareView screenshotShareView);
}
