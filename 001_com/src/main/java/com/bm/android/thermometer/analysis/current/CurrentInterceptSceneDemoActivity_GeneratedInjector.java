/*
 * Entry point through which the dependency graph injects a CurrentInterceptSceneDemoActivity's
 * fields.
 */
package com.bm.android.thermometer.analysis.current;

public interface CurrentInterceptSceneDemoActivity_GeneratedInjector {
  void injectCurrentInterceptSceneDemoActivity(
      CurrentInterceptSceneDemoActivity currentInterceptSceneDemoActivity);
}
