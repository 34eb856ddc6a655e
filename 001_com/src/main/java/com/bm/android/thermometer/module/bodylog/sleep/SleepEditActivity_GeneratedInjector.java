/*
 * Declares the method a component calls to inject a SleepEditActivity.
 */
package com.bm.android.thermometer.module.bodylog.sleep;

public interface SleepEditActivity_GeneratedInjector {
  void injectSleepEditActivity(SleepEditActivity sleepEditActivity);
}
