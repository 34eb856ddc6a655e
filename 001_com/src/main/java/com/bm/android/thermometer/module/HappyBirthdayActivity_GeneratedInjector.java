/*
 * Declares one method that fills a HappyBirthdayActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface HappyBirthdayActivity_GeneratedInjector {
  void injectHappyBirthdayActivity(HappyBirthdayActivity happyBirthdayActivity);
}
