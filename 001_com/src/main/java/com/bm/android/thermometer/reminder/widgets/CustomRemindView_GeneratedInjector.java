/*
 * Injection hook through which the component fills a CustomRemindView's fields.
 */
package com.bm.android.thermometer.reminder.widgets;

public interface CustomRemindView_GeneratedInjector {
  void injectCustomRemindView(CustomRemindView customRemindView);
}
