/*
 * Declares one method that takes a MyDeviceDetailActivity for dependency injection.
 */
package com.bm.android.thermometer.module.me.activity;

public interface MyDeviceDetailActivity_GeneratedInjector {
  void injectMyDeviceDetailActivity(MyDeviceDetailActivity myDeviceDetailActivity);
}
