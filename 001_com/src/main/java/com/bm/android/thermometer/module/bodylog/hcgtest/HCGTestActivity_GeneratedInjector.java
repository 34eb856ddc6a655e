/*
 * Declares one method that takes an existing HCGTestActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.hcgtest;

public interface HCGTestActivity_GeneratedInjector {
  void injectHCGTestActivity(HCGTestActivity hCGTestActivity);
}
