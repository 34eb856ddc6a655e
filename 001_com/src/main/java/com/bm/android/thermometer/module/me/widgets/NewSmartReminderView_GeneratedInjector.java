/*
 * Declares the hook through which a NewSmartReminderView's fields get injected.
 */
package com.bm.android.thermometer.module.me.widgets;

public interface NewSmartReminderView_GeneratedInjector {
  void injectNewSmartReminderView(NewSmartReminderView view);
}
