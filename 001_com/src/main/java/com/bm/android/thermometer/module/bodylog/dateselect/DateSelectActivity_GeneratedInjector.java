/*
 * Declares one method a component implements to fill a DateSelectActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.dateselect;

public interface DateSelectActivity_GeneratedInjector {
  void injectDateSelectActivity(DateSelectActivity dateSelectActivity);
}
