/*
 * Declares one method that takes an existing LhTestActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.lhtest;

public interface LhTestActivity_GeneratedInjector {
  void injectLhTestActivity(LhTestActivity lhTestActivity);
}
