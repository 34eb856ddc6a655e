/*
 * Declares one method a component implements to fill a CMPositionActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.cmposition;

public interface CMPositionActivity_GeneratedInjector {
  void injectCMPositionActivity(CMPositionActivity cmPositionActivity);
}
