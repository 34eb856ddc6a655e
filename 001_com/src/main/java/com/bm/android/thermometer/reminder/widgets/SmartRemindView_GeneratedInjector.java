/*
 * Declares one method through which a dependency component fills the injected fields of a
 * SmartRemindView.
 */
package com.bm.android.thermometer.reminder.widgets;

public interface SmartRemindView_GeneratedInjector {
  void injectSmartRemindView(SmartRemindView smartRemindView);
}
