/*
 * Declares the one method a dependency-injection component uses to fill a
 * HorizontalCycleActivity's fields.
 */
package com.bm.android.thermometer.module.curve;

public interface HorizontalCycleActivity_GeneratedInjector {
  void injectHorizontalCycleActivity(HorizontalCycleActivity horizontalCycleActivity);
}
