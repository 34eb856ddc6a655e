/*
 * Declares the one method that fills a DeviceDfuUpdateActivity's injected dependencies.
 */
package com.bm.android.thermometer.module.bind.upgrade;

public interface DeviceDfuUpdateActivity_GeneratedInjector {
  void injectDeviceDfuUpdateActivity(DeviceDfuUpdateActivity deviceDfuUpdateActivity);
}
