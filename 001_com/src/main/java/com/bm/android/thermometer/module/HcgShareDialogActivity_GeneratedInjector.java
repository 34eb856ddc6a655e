/*
 * Declares one method that fills a HcgShareDialogActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface HcgShareDialogActivity_GeneratedInjector {
  void injectHcgShareDialogActivity(HcgShareDialogActivity hcgShareDialogActivity);
}
