/*
 * Declares the method a Hilt component uses to inject BindSuccessActivity.
 */
package com.bm.android.thermometer.module.bind;

public interface BindSuccessActivity_GeneratedInjector {
  void injectBindSuccessActivity(BindSuccessActivity bindSuccessActivity);
}
