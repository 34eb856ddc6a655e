/*
 * Declares one method that takes a MyDeviceActivity for dependency injection.
 */
package com.bm.android.thermometer.module.me.activity;

public interface MyDeviceActivity_GeneratedInjector {
  void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity);
}
