/*
 * Declares one method that takes an existing OvulationDayEditActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday;

public interface OvulationDayEditActivity_GeneratedInjector {
  void injectOvulationDayEditActivity(OvulationDayEditActivity ovulationDayEditActivity);
}
