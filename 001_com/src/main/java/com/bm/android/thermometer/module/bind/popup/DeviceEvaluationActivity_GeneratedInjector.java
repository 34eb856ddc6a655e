/*
 * Declares the Dagger injection hook for a DeviceEvaluationActivity instance.
 */
package com.bm.android.thermometer.module.bind.popup;

public interface DeviceEvaluationActivity_GeneratedInjector {
  void injectDeviceEvaluationActivity(DeviceEvaluationActivity deviceEvaluationActivity);
}
