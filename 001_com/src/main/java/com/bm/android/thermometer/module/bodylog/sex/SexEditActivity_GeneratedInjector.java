/*
 * Declares the method a component calls to inject a SexEditActivity.
 */
package com.bm.android.thermometer.module.bodylog.sex;

public interface SexEditActivity_GeneratedInjector {
  void injectSexEditActivity(SexEditActivity sexEditActivity);
}
