/*
 * Declares one method that injects dependencies into a SpecialEventDialogActivity instance.
 */
package com.bm.android.thermometer.amazon.home;

public interface SpecialEventDialogActivity_GeneratedInjector {
  void injectSpecialEventDialogActivity(final SpecialEventDialogActivity specialEventDialogActivity);
}
