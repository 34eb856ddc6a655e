/*
 * Declares how a component injects a ChangeServiceActivity.
 */
package com.bm.android.thermometer.module;

public interface ChangeServiceActivity_GeneratedInjector {
  void injectChangeServiceActivity(ChangeServiceActivity changeServiceActivity);
}
