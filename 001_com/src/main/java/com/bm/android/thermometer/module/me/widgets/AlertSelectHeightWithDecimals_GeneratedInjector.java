/*
 * Declares the hook that injects dependencies into an AlertSelectHeightWithDecimals.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface AlertSelectHeightWithDecimals_GeneratedInjector {
  void injectAlertSelectHeightWithDecimals(AlertSelectHeightWithDecimals alertSelectHeightWithDecimals);
}
