/*
 * Declares the hook through which Hilt injects a PrimeFunctionContrastView's fields.
 */
package com.bm.android.thermometer.module.prime.widgets.introduce;

public interface PrimeFunctionContrastView_GeneratedInjector {
  void injectPrimeFunctionContrastView(PrimeFunctionContrastView view);
}
