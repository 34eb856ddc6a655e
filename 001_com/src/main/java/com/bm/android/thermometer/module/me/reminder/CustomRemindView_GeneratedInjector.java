/*
 * Declares the entry point a component uses to inject a CustomRemindView.
 */
package com.bm.android.thermometer.module.me.reminder;

public interface CustomRemindView_GeneratedInjector {
  void injectCustomRemindView(CustomRemindView customRemindView);
}
