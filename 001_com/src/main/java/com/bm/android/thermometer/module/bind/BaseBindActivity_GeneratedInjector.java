/*
 * Hilt entry point through which BaseBindActivity's fields are injected.
 */
package com.bm.android.thermometer.module.bind;

public interface BaseBindActivity_GeneratedInjector {
  void injectBaseBindActivity(BaseBindActivity arg0);
}
