/*
 * Declares the method a component uses to inject a PrenatalScheduleActivity.
 */
package com.bm.android.thermometer.module.home.prenatal;

public interface PrenatalScheduleActivity_GeneratedInjector {
  void injectPrenatalScheduleActivity(PrenatalScheduleActivity activity);
}
