/*
 * Declares the method a Dagger component implements to inject a BaseActivity.
 */
package com.bm.android.thermometer;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
